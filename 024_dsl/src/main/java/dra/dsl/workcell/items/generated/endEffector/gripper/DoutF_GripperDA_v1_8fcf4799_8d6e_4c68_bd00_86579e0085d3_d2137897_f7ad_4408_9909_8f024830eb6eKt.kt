@file:JvmName("DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6eKt")

package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

private val portSetMeta = WorkcellPortSetMeta()

/**
 * Skill tree with a single Main node, shared by default by every gripper instance.
 */
internal val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("f67f720b-fb51-468e-9c9c-1d2d0b768867"), "", null, false)
)

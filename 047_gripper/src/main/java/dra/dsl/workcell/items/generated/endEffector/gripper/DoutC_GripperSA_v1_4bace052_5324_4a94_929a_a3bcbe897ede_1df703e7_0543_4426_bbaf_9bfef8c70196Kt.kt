@file:JvmName("DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196Kt")

package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Component Tree
 * */
@Suppress("unused", "ClassName")
internal val tree: SkillTree = skillTreeOf(Main(UUID.fromString("f67f720b-fb51-468e-9c9c-1d2d0b768867"), "", null, false))

/**
 * Ports Meta Info Container
 * */
@Suppress("unused", "ClassName")
internal val portSetMeta = WorkcellPortSetMeta()

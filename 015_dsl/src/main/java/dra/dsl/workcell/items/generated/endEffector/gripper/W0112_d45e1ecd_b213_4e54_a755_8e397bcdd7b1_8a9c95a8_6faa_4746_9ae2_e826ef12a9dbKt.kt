@file:JvmName("W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9dbKt")

package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

val portSetMeta: WorkcellPortSetMeta = WorkcellPortSetMeta()

/**
 * Holds only a Main node. This single object is the default componentTree for every item instance.
 */
val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("59dc6353-e265-4914-8c58-590a0a1f16e2"), "", null, false)
)

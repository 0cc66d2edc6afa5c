@file:JvmName("Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9Kt")

package dra.dsl.workcell.items.generated.machine.machiningCenter

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Given to the type object as its portSetMeta.
 */
internal val portSetMeta: WorkcellPortSetMeta =
    WorkcellPortSetMeta()

/**
 * Created once and used as the default componentTree.
 */
internal val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("d537ce19-4fcb-4163-955c-614d41812a0e"),
        "",
        null,
        false
    )
)

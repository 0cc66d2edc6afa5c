package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

val portSetMeta = WorkcellPortSetMeta()


/**
 * Default skill tree with a disabled root skill, an empty name and no sub-trees.
 */
val tree = skillTreeOf(
    Main(UUID.fromString("62c2ffb1-3196-4c72-a4b1-38708e9305cd"), "", null, enabled = false), subTrees = arrayOf<SkillTree>(
    )
)

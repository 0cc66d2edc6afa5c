package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * This is a single instance, shared by every type object in this package that passes portSetMeta.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * The tree holds one Main node only, and every item defaulting componentTree to tree shares this
 * one instance.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("09d00aaa-ebb9-4f18-837c-97b0c2429c3e"), "", null, false)
)

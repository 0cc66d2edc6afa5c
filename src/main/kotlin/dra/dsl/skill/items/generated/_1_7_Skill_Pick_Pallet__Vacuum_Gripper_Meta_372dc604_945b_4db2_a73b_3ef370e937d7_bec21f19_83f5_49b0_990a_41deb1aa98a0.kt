/*
 * Defines one deprecated skill's metadata as a singleton SkillMeta, fixing its two-UUID primary
 * key, display name and name code, icon code, skill tree, two allowed workcell type key pairs and
 * four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Kotlin initializes the object on first access, so SkillTreeBuilder.tree must be available by
 * then.
 */
@SubId("9c0ee0f7-8cf8-40c9-8fe5-c86a470dfe1c")
object `_1_7_Skill_Pick_Pallet__Vacuum_Gripper_Meta_372dc604_945b_4db2_a73b_3ef370e937d7_bec21f19_83f5_49b0_990a_41deb1aa98a0`: SkillMeta(
    primaryKey= UUID.fromString("372dc604-945b-4db2-a73b-3ef370e937d7") to UUID.fromString("bec21f19-83f5-49b0-990a-41deb1aa98a0"),
    name= "1_7 Skill Pick Pallet (Vacuum Gripper)",
    nameCode= NameCode("W_TP_01074_01"),
    iconCode= "palletPick",
    skillTree= SkillTreeBuilder.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)



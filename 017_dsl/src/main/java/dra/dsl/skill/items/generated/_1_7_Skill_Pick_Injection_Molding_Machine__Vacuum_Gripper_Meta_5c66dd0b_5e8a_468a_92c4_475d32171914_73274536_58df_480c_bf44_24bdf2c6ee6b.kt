package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("f40357bc-51d7-4658-840b-16b4fae4b4e4")
object
/**
 * The skill string is "imPick" rather than the "pick" used by Pick Bolt, and the tree is
 * PickIMSkillTreeKt.tree. Neither of its two UUID pairs appears in another skill here.
 */
_1_7_Skill_Pick_Injection_Molding_Machine__Vacuum_Gripper_Meta_5c66dd0b_5e8a_468a_92c4_475d32171914_73274536_58df_480c_bf44_24bdf2c6ee6b
    : SkillMeta(
    UUID.fromString("5c66dd0b-5e8a-468a-92c4-475d32171914") to UUID.fromString("73274536-58df-480c-bf44-24bdf2c6ee6b"),
    "1_7 Skill Pick Injection Molding Machine (Vacuum Gripper)",
    NameCode("W_TP_01082_01"),
    "imPick",
    PickIMSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7")),Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

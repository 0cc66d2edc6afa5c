package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("74f60d9f-87f1-4836-afb2-374ab98102f9")
object
/**
 * Shares NameCode W_TP_01101_01 and the "insert" string with the other three Insert Modified
 * variants. Only the name, tree and UUIDs differ between them.
 */
_1_7_Skill_Insert_Modified__OnRobot_Meta_b7b1f646_aee3_4e78_9171_5a21f4e6569e_6139cd4b_856d_4a94_988b_7a076c5e7d80
    : SkillMeta(
    UUID.fromString("b7b1f646-aee3-4e78-9171-5a21f4e6569e") to UUID.fromString("6139cd4b-856d-4a94-988b-7a076c5e7d80"),
    "1_7 Skill Insert Modified (OnRobot)",
    NameCode("W_TP_01101_01"),
    "insert",
    InsertModifiedOnRobotSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("f81fa86c-dd0c-4a88-8b12-2a64e463e33f")
object
/**
 * The name ends in the first pair with dashes turned to underscores: a44a97a5-5b80-... becomes
 * a44a97a5_5b80_.... The listed pair also appears in the Pick Line (Electric_Gripper) skill.
 */
_1_7_Skill_Insert_Modified__Electric_Gripper_Meta_a44a97a5_5b80_4f0e_9d79_9f8db6c61d24_671d75cb_d0b4_43c0_a84f_20148fa54bf8
    : SkillMeta(
    UUID.fromString("a44a97a5-5b80-4f0e-9d79-9f8db6c61d24") to UUID.fromString("671d75cb-d0b4-43c0-a84f-20148fa54bf8"),
    "1_7 Skill Insert Modified (Electric Gripper)",
    NameCode("W_TP_01101_01"),
    "insert",
    InsertModifiedElectricGripperSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

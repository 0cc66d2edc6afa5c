package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("0ee72ad2-7002-4b68-aae6-0b7e350a5a4c")
object
/**
 * Lists all four robot models, unlike the Insert Modified variants, which omit A_NON_FTS_MODEL.
 * Its NameCode W_TP_01078_01 is used by no other skill here.
 */
_1_7_Skill_Open_Manual_TC_DoorMeta_b467d2c7_e64a_4cb4_a843_deb7302f93d4_efcb3bec_7504_41c4_b32b_f4d21354570e
    : SkillMeta(
    UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4") to UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e"),
    "1_7 Skill Open Manual TC Door",
    NameCode("W_TP_01078_01"),
    "tcManualDoorOpen",
    TcManualOpenCloseSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

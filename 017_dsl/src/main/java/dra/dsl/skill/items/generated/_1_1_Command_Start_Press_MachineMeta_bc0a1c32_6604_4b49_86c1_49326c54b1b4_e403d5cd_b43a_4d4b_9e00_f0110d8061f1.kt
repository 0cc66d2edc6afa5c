package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its listed UUID pair appears in no other entry in this set, unlike the glue, polish and TC
 * entries. The object name repeats the leading pair.
 */
@SubId("73077ed1-2b8d-42a0-8f28-074e52a01511")
object _1_1_Command_Start_Press_MachineMeta_bc0a1c32_6604_4b49_86c1_49326c54b1b4_e403d5cd_b43a_4d4b_9e00_f0110d8061f1 : SkillMeta(
    UUID.fromString("bc0a1c32-6604-4b49-86c1-49326c54b1b4") to
        UUID.fromString("e403d5cd-b43a-4d4b-9e00-f0110d8061f1"),
    "1_1 Command Start Press Machine",
    NameCode("W_TP_01320_01"),
    "pressStart",
    PressStartSkillTree.tree,
    listOf(
        Pair(
            UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
            UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

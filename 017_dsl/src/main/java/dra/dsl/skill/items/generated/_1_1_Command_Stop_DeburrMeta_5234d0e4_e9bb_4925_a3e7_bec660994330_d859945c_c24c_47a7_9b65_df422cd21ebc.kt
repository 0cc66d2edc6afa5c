package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its listed UUID pair appears in no other entry here. The object name repeats the leading pair,
 * so editing either UUID also requires renaming the object.
 */
@SubId("17c49137-c43f-4713-9fc3-2a2e792f6c4e")
object _1_1_Command_Stop_DeburrMeta_5234d0e4_e9bb_4925_a3e7_bec660994330_d859945c_c24c_47a7_9b65_df422cd21ebc : SkillMeta(
    UUID.fromString("5234d0e4-e9bb-4925-a3e7-bec660994330") to
        UUID.fromString("d859945c-c24c-47a7-9b65-df422cd21ebc"),
    "1_1 Command Stop Deburr",
    NameCode("W_TP_01319_01"),
    "deburringOff",
    DeburrOffSkillTree.tree,
    listOf(
        Pair(
            UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
            UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

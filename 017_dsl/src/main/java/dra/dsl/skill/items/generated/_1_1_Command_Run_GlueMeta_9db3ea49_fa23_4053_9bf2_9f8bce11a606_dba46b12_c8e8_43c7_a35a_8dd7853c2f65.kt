package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name repeats the leading UUID pair, so change both together. The listed pair is
 * identical to the one in the Stop Glue entry.
 */
@SubId("27017f7c-deba-4396-8433-ec1b7b99335f")
object _1_1_Command_Run_GlueMeta_9db3ea49_fa23_4053_9bf2_9f8bce11a606_dba46b12_c8e8_43c7_a35a_8dd7853c2f65 : SkillMeta(
    UUID.fromString("9db3ea49-fa23-4053-9bf2-9f8bce11a606") to
        UUID.fromString("dba46b12-c8e8-43c7-a35a-8dd7853c2f65"),
    "1_1 Command Run Glue",
    NameCode("W_TP_01314_01"),
    "glueOn",
    GlueOnSkillTree.tree,
    listOf(
        Pair(
            UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
            UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

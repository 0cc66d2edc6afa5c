package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name ends with both UUIDs of the first pair, with hyphens turned to underscores. The
 * name and those UUIDs only stay matched if they are changed together.
 */
@SubId("af18c930-44dd-464f-8aa4-03e95d8fa65d")
object _1_2_Command_Robot_Online_Doosan_TC_Meta_3b84c0d5_8dfa_4452_9067_a2f164b81b25_6c8de6d4_232f_4e24_9489_3567b633130f: SkillMeta(
    UUID.fromString("3b84c0d5-8dfa-4452-9067-a2f164b81b25") to  UUID.fromString("6c8de6d4-232f-4e24-9489-3567b633130f"),
    name = "1_2 Command Robot Online(Doosan TC)",
    code = NameCode("W_TP_01249_02"),
    subCode = "im",
    skillTree = tree,
    deviceIds = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robot = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

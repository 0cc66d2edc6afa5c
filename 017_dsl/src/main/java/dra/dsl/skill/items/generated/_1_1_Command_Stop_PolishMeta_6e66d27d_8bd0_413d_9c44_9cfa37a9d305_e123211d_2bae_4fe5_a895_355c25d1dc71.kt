package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Same listed pair as Run Polish. Name codes run in step: W_TP_01316_01 for run and W_TP_01317_01
 * for stop, as glue uses 01314 and 01315.
 */
@SubId("2a2b8668-ed24-44cb-a72f-7032457f0c5c")
object _1_1_Command_Stop_PolishMeta_6e66d27d_8bd0_413d_9c44_9cfa37a9d305_e123211d_2bae_4fe5_a895_355c25d1dc71 : SkillMeta(
    UUID.fromString("6e66d27d-8bd0-413d-9c44-9cfa37a9d305") to
        UUID.fromString("e123211d-2bae-4fe5-a895-355c25d1dc71"),
    "1_1 Command Stop Polish",
    NameCode("W_TP_01317_01"),
    "polishingOff",
    PolishingOffSkillTree.tree,
    listOf(
        Pair(
            UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
            UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

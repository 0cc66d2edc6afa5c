package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * UUID strings are parsed when this object is first initialized, and a malformed one throws
 * IllegalArgumentException at that point. Its listed pair is the one the Stop Polish entry uses.
 */
@SubId("bc3de835-a5b8-47b2-8feb-4bbbd0a7733a")
object _1_1_Command_Run_PolishMeta_32e4f627_3ba7_4a81_a77e_58ed00a00a9c_1c421bde_dc91_4a50_903d_ce191724fad4 : SkillMeta(
    UUID.fromString("32e4f627-3ba7-4a81-a77e-58ed00a00a9c") to
        UUID.fromString("1c421bde-dc91-4a50-903d-ce191724fad4"),
    "1_1 Command Run Polish",
    NameCode("W_TP_01316_01"),
    "polishingOn",
    PolishingOnSkillTree.tree,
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

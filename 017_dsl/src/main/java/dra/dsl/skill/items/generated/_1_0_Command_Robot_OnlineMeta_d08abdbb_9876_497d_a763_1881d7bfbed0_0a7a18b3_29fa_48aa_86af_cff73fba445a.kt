package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike most siblings, the name code ends in _02. Its list pair is the same one used by the TC
 * chuck, door and start metas and both steady rest metas.
 */
@SubId("9f733850-e962-406d-b7ad-2cbc091ccf70")
object _1_0_Command_Robot_OnlineMeta_d08abdbb_9876_497d_a763_1881d7bfbed0_0a7a18b3_29fa_48aa_86af_cff73fba445a :
    SkillMeta(
        (UUID.fromString("d08abdbb-9876-497d-a763-1881d7bfbed0") to UUID.fromString("0a7a18b3-29fa-48aa-86af-cff73fba445a")),
        "1_0 Command Robot Online",
        NameCode("W_TP_01249_02"),
        "im",
        tree,
        listOf(
            (UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

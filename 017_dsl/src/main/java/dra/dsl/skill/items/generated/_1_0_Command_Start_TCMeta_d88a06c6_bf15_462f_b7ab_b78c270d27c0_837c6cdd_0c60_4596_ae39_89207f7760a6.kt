package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Like every sibling, this meta is marked State.Deprecated and lists all four RobotModel values.
 * The list holds one pair, so listOf yields a single-element list.
 */
@SubId("837c6cdd-0c60-4596-ae39-89207f7760a6")
object _1_0_Command_Start_TCMeta_d88a06c6_bf15_462f_b7ab_b78c270d27c0_837c6cdd_0c60_4596_ae39_89207f7760a6 :
    SkillMeta(
        (UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0") to UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")),
        "1_0 Command Start TC",
        NameCode("W_TP_01131_01"),
        "turningCenterStart",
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

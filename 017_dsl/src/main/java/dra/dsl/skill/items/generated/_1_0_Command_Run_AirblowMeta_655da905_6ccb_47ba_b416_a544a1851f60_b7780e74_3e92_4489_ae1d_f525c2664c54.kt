package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Run Airblow and Stop Airblow carry the same list pair. That pair differs from the one shared by
 * the TC and steady rest metas.
 */
@SubId("b7780e74-3e92-4489-ae1d-f525c2664c54")
object _1_0_Command_Run_AirblowMeta_655da905_6ccb_47ba_b416_a544a1851f60_b7780e74_3e92_4489_ae1d_f525c2664c54 :
    SkillMeta(
        (UUID.fromString("655da905-6ccb-47ba-b416-a544a1851f60") to UUID.fromString("b7780e74-3e92-4489-ae1d-f525c2664c54")),
        "1_0 Command Run Airblow",
        NameCode("W_TP_01292_01"),
        "airblowNozzleOn",
        tree,
        listOf(
            (UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

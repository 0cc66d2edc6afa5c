package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Stop Airblow mirrors Run Airblow: name codes 01293 and 01292, keys "airblowNozzleOff" and
 * "airblowNozzleOn", and the same list pair.
 */
@SubId("c4a1f56d-1fac-4300-81b0-2e050df92556")
object _1_0_Command_Stop_AirblowMeta_23986d46_069d_4bf5_84fe_54e4d3067c13_c4a1f56d_1fac_4300_81b0_2e050df92556 :
    SkillMeta(
        (UUID.fromString("23986d46-069d-4bf5-84fe-54e4d3067c13") to UUID.fromString("c4a1f56d-1fac-4300-81b0-2e050df92556")),
        "1_0 Command Stop Airblow",
        NameCode("W_TP_01293_01"),
        "airblowNozzleOff",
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

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Steady Rest Clamp pairs with Unclamp. Their name codes 01254 and 01253 are consecutive, both end
 * in _02, and both metas carry the same list pair.
 */
@SubId("eec00283-be23-4ea6-82cf-7720325a5a41")
object _1_0_Command_Steady_Rest_ClampMeta_b8ad7dd3_6b0d_4e24_889d_f334853d313c_73f0135b_a5b1_48e3_b6ed_a13ffa49a318 :
    SkillMeta(
        (UUID.fromString("b8ad7dd3-6b0d-4e24-889d-f334853d313c") to UUID.fromString("73f0135b-a5b1-48e3-b6ed-a13ffa49a318")),
        "1_0 Command Steady Rest Clamp",
        NameCode("W_TP_01254_02"),
        "grasp",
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

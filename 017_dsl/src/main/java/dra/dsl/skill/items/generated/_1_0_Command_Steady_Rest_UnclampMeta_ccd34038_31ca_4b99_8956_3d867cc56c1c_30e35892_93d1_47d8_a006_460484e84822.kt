package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unclamp mirrors Clamp: keys "release" and "grasp", neighbouring name codes, and an identical
 * list pair. Keep the two metas consistent when changing either one.
 */
@SubId("da75b5ac-2cfe-471b-a6ae-b994ff7103ef")
object _1_0_Command_Steady_Rest_UnclampMeta_ccd34038_31ca_4b99_8956_3d867cc56c1c_30e35892_93d1_47d8_a006_460484e84822 :
    SkillMeta(
        (UUID.fromString("ccd34038-31ca-4b99-8956-3d867cc56c1c") to UUID.fromString("30e35892-93d1-47d8-a006-460484e84822")),
        "1_0 Command Steady Rest Unclamp",
        NameCode("W_TP_01253_02"),
        "release",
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

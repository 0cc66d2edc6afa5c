/*
 * Registers a deprecated skill as a singleton SkillMeta object. It passes a UUID key pair, a
 * display name, a name code, the short name tcChuckOpen, the tree argument, one workcell key pair
 * and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId value repeats the second UUID of the key pair, which is also the last UUID in the
 * object name.
 */
@SubId("e6934ca1-6f22-4c33-9c8e-ac46c1f4f877")
object _1_0_Command_Open_TC_ChuckMeta_6621c820_20e0_4f9c_a558_d53a7036ccc1_e6934ca1_6f22_4c33_9c8e_ac46c1f4f877 :
    SkillMeta(
        (UUID.fromString("6621c820-20e0-4f9c-a558-d53a7036ccc1") to UUID.fromString("e6934ca1-6f22-4c33-9c8e-ac46c1f4f877")),
        "1_0 Command Open TC Chuck",
        NameCode("W_TP_01136_01"),
        "tcChuckOpen",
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

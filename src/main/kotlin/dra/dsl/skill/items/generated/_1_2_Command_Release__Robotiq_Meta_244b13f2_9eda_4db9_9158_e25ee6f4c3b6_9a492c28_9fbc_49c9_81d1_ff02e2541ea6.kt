/*
 * Registers metadata for a deprecated release skill under service name release and task code
 * W_TP_00650_02.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This skill requires the same hardware UUID pair as one of the grasp skills and lists the same
 * four robot models.
 */
@SubId("56771974-b141-40db-96dc-7b87e50a8d94") object `_1_2_Command_Release__Robotiq_Meta_244b13f2_9eda_4db9_9158_e25ee6f4c3b6_9a492c28_9fbc_49c9_81d1_ff02e2541ea6` : SkillMeta(
    /* Skill ID         */   UUID.fromString("244b13f2-9eda-4db9-9158-e25ee6f4c3b6") to UUID.fromString("9a492c28-9fbc-49c9-81d1-ff02e2541ea6"),
    /* Skill Name       */   "1_2 Command Release (Robotiq)",
    /* Task Code        */   NameCode("W_TP_00650_02"),
    /* Service Name     */   "release",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/*
 * Registers metadata for a deprecated grasp skill under service name grasp and task code
 * W_TP_00984_02, with one required hardware UUID pair.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The service name and task code are shared with the other two grasp skills, so only the skill ID
 * pair and the hardware pair tell them apart. The release skill requires the same hardware pair.
 */
@SubId("c8bba95b-55e8-4400-ac13-66d59c811e51") object `_1_2_Command_Grasp__Robotiq_Meta_0226fdfc_ec6e_4583_bd6d_02658a73ccab_ae4f96ae_51c4_4778_a034_c5a723d1f0f6` : SkillMeta(
    /* Skill ID         */   UUID.fromString("0226fdfc-ec6e-4583-bd6d-02658a73ccab") to UUID.fromString("ae4f96ae-51c4-4778-a034-c5a723d1f0f6"),
    /* Skill Name       */   "1_2 Command Grasp (Robotiq)",
    /* Task Code        */   NameCode("W_TP_00984_02"),
    /* Service Name     */   "grasp",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

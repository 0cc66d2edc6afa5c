package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This has the same task code and "grasp" service as the other grasp variants. Its required
 * hardware pair appears again in the matching release skill, which is what pairs the two
 * declarations.
 */
@SubId("6cd1b97a-82d7-4bb7-b101-fe172445bbef") object `_1_2_Command_Grasp__Zimmer_Meta_a1cbe697_370f_4217_bb9f_a07600a762d8_05f9e9f1_a425_48df_adfe_20fa57d31c5b` : SkillMeta(
    /* Skill ID         */   UUID.fromString("a1cbe697-370f-4217-bb9f-a07600a762d8") to UUID.fromString("05f9e9f1-a425-48df-adfe-20fa57d31c5b"),
    /* Skill Name       */   "1_2 Command Grasp (Zimmer)",
    /* Task Code        */   NameCode("W_TP_00984_02"),
    /* Service Name     */   "grasp",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

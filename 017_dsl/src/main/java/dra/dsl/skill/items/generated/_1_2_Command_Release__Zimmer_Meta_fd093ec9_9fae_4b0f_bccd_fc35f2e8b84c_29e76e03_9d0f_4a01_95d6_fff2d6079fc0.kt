package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The robot model list is identical across all these declarations, and every one has
 * State.Deprecated. The SubId value is distinct per object and differs from both Skill ID UUIDs.
 */
@SubId("9082005d-8a62-42f9-b058-4d990a7cb683") object `_1_2_Command_Release__Zimmer_Meta_fd093ec9_9fae_4b0f_bccd_fc35f2e8b84c_29e76e03_9d0f_4a01_95d6_fff2d6079fc0` : SkillMeta(
    /* Skill ID         */   UUID.fromString("fd093ec9-9fae-4b0f-bccd-fc35f2e8b84c") to UUID.fromString("29e76e03-9d0f-4a01-95d6-fff2d6079fc0"),
    /* Skill Name       */   "1_2 Command Release (Zimmer)",
    /* Task Code        */   NameCode("W_TP_00650_02"),
    /* Service Name     */   "release",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Chuck open has its own task code and its own service name, "tcChuckOpen". It still requires the
 * same hardware pair as the TC door-open and door-close skills.
 */
@SubId("1db4ebed-fe15-4ca5-807d-146ece2e8bd5") object `_1_2_Command_Open_TC_Chuck_Doosan_TC_Meta_1669d72c_0265_4efd_912f_0322e43c30bc_a609258f_a443_43b7_8a4d_39ed2cc9fc24` : SkillMeta(
    /* Skill ID         */   UUID.fromString("1669d72c-0265-4efd-912f-0322e43c30bc") to UUID.fromString("a609258f-a443-43b7-8a4d-39ed2cc9fc24"),
    /* Skill Name       */   "1_2 Command Open TC Chuck(Doosan TC)",
    /* Task Code        */   NameCode("W_TP_01136_01"),
    /* Service Name     */   "tcChuckOpen",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

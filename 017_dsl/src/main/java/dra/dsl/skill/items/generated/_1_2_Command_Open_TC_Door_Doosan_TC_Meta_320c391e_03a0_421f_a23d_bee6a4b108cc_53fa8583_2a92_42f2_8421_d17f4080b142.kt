package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Door open and door close are separate skills with distinct task codes and service names. Apart
 * from those two fields and the IDs, this declaration matches the door-close one.
 */
@SubId("e2aeebb9-2bf9-451f-a423-dfddeee68d95") object `_1_2_Command_Open_TC_Door_Doosan_TC_Meta_320c391e_03a0_421f_a23d_bee6a4b108cc_53fa8583_2a92_42f2_8421_d17f4080b142` : SkillMeta(
    /* Skill ID         */   UUID.fromString("320c391e-03a0-421f-a23d-bee6a4b108cc") to UUID.fromString("53fa8583-2a92-42f2-8421-d17f4080b142"),
    /* Skill Name       */   "1_2 Command Open TC Door(Doosan TC)",
    /* Task Code        */   NameCode("W_TP_01137_01"),
    /* Service Name     */   "tcDoorOpen",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

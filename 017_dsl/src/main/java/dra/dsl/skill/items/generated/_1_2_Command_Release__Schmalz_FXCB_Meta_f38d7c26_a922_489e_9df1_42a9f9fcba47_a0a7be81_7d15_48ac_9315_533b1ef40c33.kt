package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Only the IDs and the required hardware differ from the other release variants. A change to the
 * shared task code or service name would need repeating in all three to keep them alike.
 */
@SubId("ecc8609b-879c-469a-ab6e-ea1beb51be70") object `_1_2_Command_Release__Schmalz_FXCB_Meta_f38d7c26_a922_489e_9df1_42a9f9fcba47_a0a7be81_7d15_48ac_9315_533b1ef40c33` : SkillMeta(
    /* Skill ID         */   UUID.fromString("f38d7c26-a922-489e-9df1-42a9f9fcba47") to UUID.fromString("a0a7be81-7d15-48ac-9315-533b1ef40c33"),
    /* Skill Name       */   "1_2 Command Release (Schmalz_FXCB)",
    /* Task Code        */   NameCode("W_TP_00650_02"),
    /* Service Name     */   "release",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

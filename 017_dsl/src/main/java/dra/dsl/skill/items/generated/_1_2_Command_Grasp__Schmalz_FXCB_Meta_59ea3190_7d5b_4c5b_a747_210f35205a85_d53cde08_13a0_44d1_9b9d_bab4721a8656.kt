package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Every UUID string here is parsed when the object is first accessed. If one is malformed,
 * UUID.fromString throws and initialization of this object fails at that point, not at some later
 * lookup.
 */
@SubId("f3e75392-75c5-4274-9146-d892ec31b44e") object `_1_2_Command_Grasp__Schmalz_FXCB_Meta_59ea3190_7d5b_4c5b_a747_210f35205a85_d53cde08_13a0_44d1_9b9d_bab4721a8656` : SkillMeta(
    /* Skill ID         */   UUID.fromString("59ea3190-7d5b-4c5b-a747-210f35205a85") to UUID.fromString("d53cde08-13a0-44d1-9b9d-bab4721a8656"),
    /* Skill Name       */   "1_2 Command Grasp (Schmalz_FXCB)",
    /* Task Code        */   NameCode("W_TP_00984_02"),
    /* Service Name     */   "grasp",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

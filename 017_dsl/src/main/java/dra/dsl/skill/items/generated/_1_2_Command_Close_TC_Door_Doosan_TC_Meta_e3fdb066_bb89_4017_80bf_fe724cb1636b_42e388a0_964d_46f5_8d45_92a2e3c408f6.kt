package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name repeats both Skill ID UUIDs with dashes turned to underscores. Keep the name and
 * the pair in step when editing. The TC door-open and chuck-open skills require this same hardware
 * pair.
 */
@SubId("0da40c1e-274b-4d9b-9885-472194828f9d") object `_1_2_Command_Close_TC_Door_Doosan_TC_Meta_e3fdb066_bb89_4017_80bf_fe724cb1636b_42e388a0_964d_46f5_8d45_92a2e3c408f6` : SkillMeta(
    /* Skill ID         */   UUID.fromString("e3fdb066-bb89-4017-80bf-fe724cb1636b") to UUID.fromString("42e388a0-964d-46f5-8d45-92a2e3c408f6"),
    /* Skill Name       */   "1_2 Command Close TC Door(Doosan TC)",
    /* Task Code        */   NameCode("W_TP_01135_01"),
    /* Service Name     */   "tcDoorClose",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

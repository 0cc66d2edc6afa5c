package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Rhombus variants have their own NameCode W_TP_02411_01 and first pair, distinct from plain Place
 * Pallet. They keep the same "palletPlace" string and the same second pair per gripper type.
 */
@SubId("04cf1a20-e0a7-4b86-a009-a3ff1a3852db")
object `_1_7_Skill_Place_Pallet__Rhombus___Electric_Gripper_Meta_5953b4a0_d449_487e_a41a_db45a9343ac5_1125aa8b_40c6_4041_b6ee_7c016f2887ed` : SkillMeta(
    UUID.fromString("5953b4a0-d449-487e-a41a-db45a9343ac5") to UUID.fromString("1125aa8b-40c6-4041-b6ee-7c016f2887ed"),
    "1_7 Skill Place Pallet (Rhombus) (Electric Gripper)",
    NameCode("W_TP_02411_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

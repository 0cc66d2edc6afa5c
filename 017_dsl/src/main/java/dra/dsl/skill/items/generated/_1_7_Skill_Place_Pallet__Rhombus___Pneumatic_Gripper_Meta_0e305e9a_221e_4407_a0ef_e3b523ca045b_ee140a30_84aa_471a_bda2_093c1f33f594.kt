package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Every object in this set is State.Deprecated and lists the same four robot models in the same
 * order. Only the UUIDs, names and NameCode vary between them.
 */
@SubId("38f35e57-0031-4eea-b625-2e77fa819f08")
object `_1_7_Skill_Place_Pallet__Rhombus___Pneumatic_Gripper_Meta_0e305e9a_221e_4407_a0ef_e3b523ca045b_ee140a30_84aa_471a_bda2_093c1f33f594` : SkillMeta(
    UUID.fromString("0e305e9a-221e-4407-a0ef-e3b523ca045b") to UUID.fromString("ee140a30-84aa-471a-bda2-093c1f33f594"),
    "1_7 Skill Place Pallet (Rhombus) (Pneumatic Gripper)",
    NameCode("W_TP_02411_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

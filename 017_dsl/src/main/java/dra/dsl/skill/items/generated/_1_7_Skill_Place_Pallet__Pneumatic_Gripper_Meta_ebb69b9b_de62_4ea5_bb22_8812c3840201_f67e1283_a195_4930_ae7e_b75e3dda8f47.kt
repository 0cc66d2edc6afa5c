package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The second listed pair is identical in the pneumatic Place Line and Rhombus objects. An edit to
 * it here must be repeated in those files to keep them matching.
 */
@SubId("61d630c0-845a-41a0-bdae-416f1928d785")
object `_1_7_Skill_Place_Pallet__Pneumatic_Gripper_Meta_ebb69b9b_de62_4ea5_bb22_8812c3840201_f67e1283_a195_4930_ae7e_b75e3dda8f47` : SkillMeta(
    UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201") to UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47"),
    "1_7 Skill Place Pallet (Pneumatic Gripper)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

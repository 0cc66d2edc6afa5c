package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * UUID.fromString runs when the object is first initialized. A malformed literal throws
 * IllegalArgumentException there, surfacing as ExceptionInInitializerError on first access rather
 * than at compile time.
 */
@SubId("187e6620-4a03-4c74-a824-3c4a9c9d986b")
object `_1_7_Skill_Place_Pallet__Electric_Gripper_Meta_01d95847_3f5d_45f2_ac44_36f6f062eaae_2002c40c_269e_4ca0_88ce_8fcb6b117c4b` : SkillMeta(
    UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae") to UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b"),
    "1_7 Skill Place Pallet (Electric Gripper)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/*
 * Describes the Robotiq variant of the deprecated place-pallet skill as a constant singleton given
 * to SkillMeta. It has the same name code, icon and four robot models as the OnRobot and Zimmer
 * entries.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

// "Place Pallet Robotiq"
@SubId("bba7c0f4-4ae5-4c6d-a06a-4c1d1f24cda8")
internal object
/**
 * As in the other entries, the leading pair matches the UUIDs in the object name. The second
 * workcell pair is the one the Robotiq place entry lists alone.
 */
_1_5_Skill_Place_Pallet__Robotiq_Meta_df0ddf24_a3a7_427e_88c1_273ecca6ed82_4b41cea9_992a_41da_a107_c5b585d8c57d
    : SkillMeta(
    java.util.UUID.fromString("df0ddf24-a3a7-427e-88c1-273ecca6ed82") to java.util.UUID.fromString("4b41cea9-992a-41da-a107-c5b585d8c57d"),
    name = "1_5 Skill Place Pallet (Robotiq)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to java.util.UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        java.util.UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to java.util.UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)



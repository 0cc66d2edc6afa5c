/*
 * Describes the Zimmer variant of the deprecated place-pallet skill. Only its UUIDs, SubId, name
 * and second workcell pair differ from the other two pallet entries.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

// "Place Pallet Zimmer"
@SubId("68ec1388-0b33-461c-895c-23a7b515662b")
internal object
/**
 * The two-entry workcell list starts with the pair shared by all three pallet entries. The leading
 * pair again mirrors the UUIDs embedded in this object name.
 */
_1_5_Skill_Place_Pallet__Zimmer_Meta_f038d7ea_b8a3_46bf_81fb_73ee9d8ae16b_2c0dfe57_ea23_4f4a_9dde_9e87c57301f4
    : SkillMeta(
    java.util.UUID.fromString("f038d7ea-b8a3-46bf-81fb-73ee9d8ae16b") to java.util.UUID.fromString("2c0dfe57-ea23-4f4a-9dde-9e87c57301f4"),
    name = "1_5 Skill Place Pallet (Zimmer)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to java.util.UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        java.util.UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to java.util.UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)



/*
 * Describes one deprecated place-pallet skill as a singleton that passes only constants, plus
 * tree, to SkillMeta. The object is built once, on first access; a malformed UUID string would
 * throw there and make every access fail.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

// "Place Pallet OnRobot"
@SubId("e2e9bfc8-c9e0-45f8-9425-6740c8119957")
internal object
/**
 * The leading UUID pair equals the two UUIDs written into this name, with dashes as underscores,
 * so change both together. The first workcell pair recurs in the Robotiq and Zimmer pallet
 * entries.
 */
_1_5_Skill_Place_Pallet__OnRobot_Meta_2fc4a4ab_20cb_4aef_9555_24c8a419a6e0_7aa6ef50_7cf3_4ff9_afac_439f55bddb3c
    : SkillMeta(
    java.util.UUID.fromString("2fc4a4ab-20cb-4aef-9555-24c8a419a6e0") to java.util.UUID.fromString("7aa6ef50-7cf3-4ff9-afac-439f55bddb3c"),
    name = "1_5 Skill Place Pallet (OnRobot)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to java.util.UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        java.util.UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to java.util.UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)



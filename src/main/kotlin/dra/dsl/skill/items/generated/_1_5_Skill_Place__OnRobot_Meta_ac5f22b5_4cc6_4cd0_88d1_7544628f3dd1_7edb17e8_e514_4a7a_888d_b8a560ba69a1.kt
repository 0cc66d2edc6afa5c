/*
 * Describes the deprecated OnRobot place skill as a constant singleton given to SkillMeta. It uses
 * the place icon and the W_TP_01073_01 code instead of the pallet ones.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

// "Place OnRobot"
@SubId("1e18418e-4ffb-46f2-b9a5-df5b66af1b31")
internal object
/**
 * Its single workcell pair is the one the OnRobot pallet entry lists second. The leading pair
 * mirrors the UUIDs in this name.
 */
_1_5_Skill_Place__OnRobot_Meta_ac5f22b5_4cc6_4cd0_88d1_7544628f3dd1_7edb17e8_e514_4a7a_888d_b8a560ba69a1
    : SkillMeta(
    java.util.UUID.fromString("ac5f22b5-4cc6-4cd0-88d1-7544628f3dd1") to java.util.UUID.fromString("7edb17e8-e514-4a7a-888d-b8a560ba69a1"),
    name = "1_5 Skill Place (OnRobot)",
    nameCode = NameCode("W_TP_01073_01"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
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



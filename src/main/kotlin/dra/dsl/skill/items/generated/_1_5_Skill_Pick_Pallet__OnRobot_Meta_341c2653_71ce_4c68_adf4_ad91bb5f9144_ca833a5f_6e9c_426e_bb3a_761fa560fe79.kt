/*
 * Declares a singleton holding SkillMeta data for a deprecated pallet-pick skill keyed
 * "palletPick". It differs from the plain pick and insert skills by carrying two UUID pairs and
 * all four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The first pair, starting 4ed32fe8, is common to every pallet-pick variant here. The second pair
 * equals the only pair of the OnRobot pick skill, so editing one copy leaves the other unchanged.
 */
@SubId("feb9541c-0087-4282-93b5-a79c054bda8d")
object _1_5_Skill_Pick_Pallet__OnRobot_Meta_341c2653_71ce_4c68_adf4_ad91bb5f9144_ca833a5f_6e9c_426e_bb3a_761fa560fe79 : SkillMeta(
    UUID.fromString("341c2653-71ce-4c68-adf4-ad91bb5f9144") to UUID.fromString("ca833a5f-6e9c-426e-bb3a-761fa560fe79"),
    "1_5 Skill Pick Pallet (OnRobot)",
    NameCode("W_TP_01074_01"),
    "palletPick",
    tree,
    listOf(
	Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
	Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

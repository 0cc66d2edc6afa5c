/*
 * Declares the single-gripper form of the CNC pallet template: five item sets instead of six, with
 * EGripper1 as the only gripper next to Airblow, Pallet1, Pallet2 and TC. The display strings say
 * Single Gripper, and the identifying UUID pair is its own. The second-argument UUID pairs of the
 * items equal those of the items with the same names in the double-gripper templates.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The arguments keep the order used across these templates: id pair, name, NameCode without the
 * 2_1 prefix, name again, item sets, skill tree and robot models. Only EGripper1 appears, so no
 * item here shares its UUID pair with another gripper, while the two pallets still share theirs.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Manual_Door__Single_GripperMeta_3220b6da_d2e6_45a5_838f_a54917c586b5_19606495_ed17_4ef1_b000_955e4300e4c6 :
    TemplateMeta(
        UUID.fromString("3220b6da-d2e6-45a5-838f-a54917c586b5") to
                UUID.fromString("19606495-ed17-4ef1-b000-955e4300e4c6"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper",
        NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper",
        listOf(
            WorkcellItemSet(
                UUID.fromString("8f787fbb-a2ee-412e-b3c7-7cc7c77a186a"),
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                "EGripper1"
            ),
            WorkcellItemSet(
                UUID.fromString("1aafbe3f-6692-4a86-a782-b286a58f8697"),
                Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
                "Airblow"
            ),
            WorkcellItemSet(
                UUID.fromString("e1e09e56-f8c3-433e-a3a2-85a87b1ddd72"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet1"
            ),
            WorkcellItemSet(
                UUID.fromString("a33a00d0-ae04-4281-9ac6-babd5e05dedf"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet2"
            ),
            WorkcellItemSet(
                UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"),
                Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                "TC"
            )
        ),
        tree,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

/*
 * Declares one workcell template as a singleton TemplateMeta built from constant literals: an
 * identifying UUID pair, display names, the workcell item sets it uses, a skill tree and the robot
 * models it lists. Its six item sets are two EGripper entries, an Airblow, two Pallets and a TC,
 * each with its own first UUID. EGripper1 and EGripper2 pass the same UUID pair as their second
 * argument, and so do Pallet1 and Pallet2. Nothing here is computed or mutable; the object only
 * hands these values to the TemplateMeta constructor.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The object name repeats the two UUIDs of the first argument, with underscores for hyphens, which
 * keeps it distinct from the other object in this package that has the same display name. The pair
 * is built with the infix to, the full name string is passed twice, and NameCode gets the same
 * text without the 2_1 prefix. The skill tree argument is the tree value in scope here. The robot
 * model list names four RobotModel entries.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Manual_Door__Double_GripperMeta_3ab71a58_b32a_4788_8911_7a6bc41e54cd_0314a71e_3948_4747_9923_5ce2ec72bd57 :
    TemplateMeta(
        UUID.fromString("3ab71a58-b32a-4788-8911-7a6bc41e54cd") to
                UUID.fromString("0314a71e-3948-4747-9923-5ce2ec72bd57"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Double Gripper",
        NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Double Gripper"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Double Gripper",
        listOf(
            WorkcellItemSet(
                UUID.fromString("c42c3533-7a27-4847-a4ab-eda62bc9854d"),
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                "EGripper1"
            ),
            WorkcellItemSet(
                UUID.fromString("1b3f2b15-9df7-4d84-a25b-6df716acbeac"),
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                "EGripper2"
            ),
            WorkcellItemSet(
                UUID.fromString("1d067f0f-baf6-43c9-93f7-d21fe75dfd4d"),
                Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
                "Airblow"
            ),
            WorkcellItemSet(
                UUID.fromString("a4d833cc-3c71-4e23-b40d-9faec32bdfdb"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet1"
            ),
            WorkcellItemSet(
                UUID.fromString("927c0571-9b5b-4011-b662-6b9821527577"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet2"
            ),
            WorkcellItemSet(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70"),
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

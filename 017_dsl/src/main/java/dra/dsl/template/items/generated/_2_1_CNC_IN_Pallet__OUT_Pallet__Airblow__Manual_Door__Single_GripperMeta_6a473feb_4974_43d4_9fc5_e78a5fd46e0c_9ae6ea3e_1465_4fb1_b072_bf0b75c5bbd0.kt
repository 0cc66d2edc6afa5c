package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Single-gripper variant that holds PGripper1 in place of EGripper1. The other four items have the
 * same type pairs and labels as that template but their own item UUIDs. All four templates in this
 * package list the same four robot models and pass tree. UUID.fromString throws
 * IllegalArgumentException on a malformed string, and the error shows up on first access to this
 * object.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Manual_Door__Single_GripperMeta_6a473feb_4974_43d4_9fc5_e78a5fd46e0c_9ae6ea3e_1465_4fb1_b072_bf0b75c5bbd0 :
    TemplateMeta(
        UUID.fromString("6a473feb-4974-43d4-9fc5-e78a5fd46e0c") to
                UUID.fromString("9ae6ea3e-1465-4fb1-b072-bf0b75c5bbd0"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper",
        NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper",
        listOf(
            WorkcellItemSet(
                UUID.fromString("e423f1cf-1ba0-497b-9ba2-96e28c7ad9a0"),
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                "PGripper1"
            ),
            WorkcellItemSet(
                UUID.fromString("5abb0bc4-dc88-4caf-a1ff-9f165c31fa76"),
                Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
                "Airblow"
            ),
            WorkcellItemSet(
                UUID.fromString("a83b759f-5784-4e04-b807-afb6e20225f3"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet1"
            ),
            WorkcellItemSet(
                UUID.fromString("4063fff2-fa88-45f8-9f70-0a5e5b97ab1b"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet2"
            ),
            WorkcellItemSet(
                UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f"),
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

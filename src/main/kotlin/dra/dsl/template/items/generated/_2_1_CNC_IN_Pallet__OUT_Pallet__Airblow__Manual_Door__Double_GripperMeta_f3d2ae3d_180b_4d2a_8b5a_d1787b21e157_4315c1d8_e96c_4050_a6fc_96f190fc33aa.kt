/*
 * Holds a second double-gripper template under the same display name as the EGripper one, but with
 * PGripper1 and PGripper2 as its grippers and its own identifying UUID pair. The other four item
 * sets are Airblow, Pallet1, Pallet2 and TC, and their second-argument UUID pairs equal those used
 * for the same names in the other templates of this package. Every item set still gets a fresh
 * first UUID. The values are literals passed straight to TemplateMeta.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The two grippers differ only in their first UUID and name, and both pass the PGripper UUID pair.
 * The UUIDs in the object name match the pair passed as the first argument, so changing one
 * without the other leaves the name and the id out of step. The tree and the robot model list are
 * passed as in the other templates.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Manual_Door__Double_GripperMeta_f3d2ae3d_180b_4d2a_8b5a_d1787b21e157_4315c1d8_e96c_4050_a6fc_96f190fc33aa :
    TemplateMeta(
        UUID.fromString("f3d2ae3d-180b-4d2a-8b5a-d1787b21e157") to
                UUID.fromString("4315c1d8-e96c-4050-a6fc-96f190fc33aa"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Double Gripper",
        NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Double Gripper"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Double Gripper",
        listOf(
            WorkcellItemSet(
                UUID.fromString("ab2016e6-9468-4315-8fd8-636b22e840db"),
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                "PGripper1"
            ),
            WorkcellItemSet(
                UUID.fromString("58a9626f-a323-451f-90dc-fdccebaa13c3"),
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                "PGripper2"
            ),
            WorkcellItemSet(
                UUID.fromString("13257950-78d1-437b-b64d-abccf9f7e2e8"),
                Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
                "Airblow"
            ),
            WorkcellItemSet(
                UUID.fromString("d376c8e6-bdc7-4f62-bcb4-aa50544f55e0"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet1"
            ),
            WorkcellItemSet(
                UUID.fromString("ce7e2ae2-2995-4b23-b52e-6e88a3af4d98"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet2"
            ),
            WorkcellItemSet(
                UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698"),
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

/*
 * Defines one robot-cell template as a singleton TemplateMeta. The template holds a two-UUID
 * primary key, a display name and an icon code that repeat that name, a name code, five workcell
 * item sets, a skill tree and four supported robot models. Each WorkcellItemSet pairs its own
 * instance UUID with a two-UUID item key and a label.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * Pallet1 and Pallet2 carry the same item key pair, so only their instance UUIDs and labels tell
 * them apart. This template shares its name, name code, robot models and the Airblow, pallet and
 * TC item keys with the bcb499f3 template. It differs from that one in primary key, in instance
 * UUIDs and in having an EGripper1 item key where that one has PGripper1. The skill tree is read
 * from the tree member of
 * _2fa8256d_871a_41a4_8e06_98108e164bed_e1cb47c3_cfbe_493c_811c_48568d7f8d9fKt.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Single_GripperMeta_2fa8256d_871a_41a4_8e06_98108e164bed_e1cb47c3_cfbe_493c_811c_48568d7f8d9f
    : TemplateMeta(
    primaryKey = UUID.fromString("2fa8256d-871a-41a4-8e06-98108e164bed") to UUID.fromString("e1cb47c3-cfbe-493c-811c-48568d7f8d9f"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper",
    workcellItemSets = listOf(
        WorkcellItemSet(
            UUID.fromString("a48a10c9-7866-4411-8481-4e92ff5ce1db"),
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            "EGripper1"
        ),
        WorkcellItemSet(
            UUID.fromString("eca5e337-7e31-471b-ac3b-a8e88e79f052"),
            UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
            "Airblow"
        ),
        WorkcellItemSet(
            UUID.fromString("48d65949-d7de-4942-9d22-6e9b30a670e9"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet1"
        ),
        WorkcellItemSet(
            UUID.fromString("e4f8c837-33e7-47ad-9bf8-e264b41d0189"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet2"
        ),
        WorkcellItemSet(
            UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a"),
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            "TC"
        )
    ),
    skillTree = _2fa8256d_871a_41a4_8e06_98108e164bed_e1cb47c3_cfbe_493c_811c_48568d7f8d9fKt.tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



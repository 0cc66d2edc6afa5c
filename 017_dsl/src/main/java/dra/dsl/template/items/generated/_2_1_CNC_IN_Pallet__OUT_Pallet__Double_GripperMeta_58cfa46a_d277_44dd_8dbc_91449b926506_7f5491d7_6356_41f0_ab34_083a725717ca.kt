package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * Double-gripper template: EGripper1 and EGripper2 share one item-kind pair, as do Pallet1 and
 * Pallet2. Only each entry's own first UUID and its label tell them apart, so neither may be
 * repeated within this list. There is no Airblow entry here, unlike the single-gripper templates.
 * The id pair must match the one in this object's name and in its tree holder's name.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Double_GripperMeta_58cfa46a_d277_44dd_8dbc_91449b926506_7f5491d7_6356_41f0_ab34_083a725717ca
    : TemplateMeta(
    primaryKey = UUID.fromString("58cfa46a-d277-44dd-8dbc-91449b926506") to UUID.fromString("7f5491d7-6356-41f0-ab34-083a725717ca"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Double Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Double Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Double Gripper",
    workcellItemSets = listOf(
        WorkcellItemSet(
            UUID.fromString("46862307-d477-4459-9840-fef9272c9382"),
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            "EGripper1"
        ),
        WorkcellItemSet(
            UUID.fromString("bf8261fb-20e8-4d26-8c40-0047ea906b33"),
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            "EGripper2"
        ),
        WorkcellItemSet(
            UUID.fromString("7097fd9a-c67e-4fd5-8dcb-ca1e3d7d218a"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet1"
        ),
        WorkcellItemSet(
            UUID.fromString("f0f2d81b-29fc-4fdb-8eb2-efa912e18edf"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet2"
        ),
        WorkcellItemSet(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573"),
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            "TC"
        )
    ),
    skillTree = _58cfa46a_d277_44dd_8dbc_91449b926506_7f5491d7_6356_41f0_ab34_083a725717caKt.tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



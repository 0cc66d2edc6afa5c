/*
 * Declares a deprecated rhombus pallet-stacking skill for an electric gripper as a SkillMeta
 * object whose tree comes from stackingPalletRhombusElectricGripperTree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Passes SkillMeta constants only: a primary key pair, a display name, a W_TP name code, an icon
 * code, two workcell type pairs, the Deprecated state and four robot models.
 */
@SubId("3d63e513-953d-4936-97dd-87335f40e404")
object StackingPalletRhombusElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("7dbc1e99-9d9c-4212-b47c-63cd8160f3e1") to UUID.fromString("8e936d98-9130-4757-b867-3c09c8bc3722"),
    name = "1_7 Skill Stacking Pallet (Rhombus) (Electric Gripper)",
    nameCode = NameCode("W_TP_02413_01"),
    iconCode = "palletPlace",
    skillTree = stackingPalletRhombusElectricGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



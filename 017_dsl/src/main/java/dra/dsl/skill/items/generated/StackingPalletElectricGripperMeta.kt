package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This shares nameCode W_TP_01188_01 with the pneumatic and vacuum pallet objects. Only id,
 * skillTree and the second skills pair tell them apart, and that pair equals
 * StackingElectricGripperMeta's single skill.
 */
@SubId("d6fb3d57-485f-4c77-be77-aa7536323d8f")
object StackingPalletElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("f242900c-943f-42eb-8d09-7626f6e4736d") to UUID.fromString("f4ec137b-bb50-4d4f-8433-d43407ad6290"),
    name = "1_7 Skill Stacking Pallet (Electric Gripper)",
    nameCode = NameCode("W_TP_01188_01"),
    iconCode = "palletPlace",
    skillTree = stackingPalletElectricGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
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



package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Plain destacking uses the "pick" instance and lists only the gripper pair. It leaves out the
 * pair that the "palletPick" entries put first. It is marked Deprecated like every entry here.
 */
@SubId("6d92dd43-1499-49a4-90ff-3e0ace5f91b5")
object DestackingElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("7318ebc3-1260-4dac-99f7-89561a59752d") to
        UUID.fromString("2133e0a0-703a-4dda-8cef-b575ccafa902"),
    name = "1_7 Skill Destacking (Electric Gripper)",
    nameCode = NameCode("W_TP_01187_01"),
    iconCode = "pick",
    skillTree = DestackingElectricGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)



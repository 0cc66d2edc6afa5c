package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "06650f5e-edbc-41e1-80fa-0ca3d1493df8"
)
/**
 * All three Destacking Line skills use titleCode W_TP_01193_01 and skillSetId palletPick. Only
 * name, controlIO, SubId and the second prerequisite pair separate the gripper variants.
 */
object DestackingLineElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("f2d7355f-801e-474a-9fa9-e4e43263e3dc") to UUID.fromString("d366f98f-3f04-4a00-bb54-ad95b9f3cd50"),
    name = "1_7 Skill Destacking Line (Electric_Gripper)",
    nameCode = NameCode("W_TP_01193_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7")
 to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



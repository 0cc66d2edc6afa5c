package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "0303a942-65f2-4f2a-a291-e1230f91172c"
)
/**
 * State is Deprecated and the tags list all four robot models, as in every skill object here. The
 * titleCode matches the other gripper variants, so the name carries the gripper type.
 */
object DestackingLineVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("53d392bc-aa99-45c8-af60-253568c392e9") to UUID.fromString("38d6f713-0102-4535-a185-2fa6dbd4137b"),
    name = "1_7 Skill Destacking Line (Vacuum Gripper)",
    nameCode = NameCode("W_TP_01193_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619")
 to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



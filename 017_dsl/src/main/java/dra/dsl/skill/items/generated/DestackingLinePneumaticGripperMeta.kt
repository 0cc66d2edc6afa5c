package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "cd9f5033-ff99-40aa-a152-1fdf665bc1e7"
)
/**
 * The first prerequisite pair, e346d6a2/0ccd0d81, is common to every Destacking Line skill and to
 * Deburr Hole (Line). The second pair differs from the electric and vacuum variants.
 */
object DestackingLinePneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("de399e0c-6041-495d-8553-bd4c0265a64a") to UUID.fromString("92ed5c0d-197a-448e-a7a5-8edd0cb7ca8a"),
    name = "1_7 Skill Destacking Line (Pneumatic_Gripper)",
    nameCode = NameCode("W_TP_01193_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c")
 to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



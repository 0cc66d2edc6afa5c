package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The listed pairs combine one pair shared by both Place Line objects with one shared by every
 * vacuum-gripper object here, including the Rhombus vacuum one.
 */
@SubId("3c334590-61b4-479f-a6fc-1527d317943c")
object `_1_7_Skill_Place_Line__Vacuum_Gripper_Meta_80ab0365_91c3_4224_be10_a23772030290_cdec1d3f_01fa_47fa_bb58_295bb76c2fbe` : SkillMeta(
    UUID.fromString("80ab0365-91c3-4224-be10-a23772030290") to UUID.fromString("cdec1d3f-01fa-47fa-bb58-295bb76c2fbe"),
    "1_7 Skill Place Line (Vacuum Gripper)",
    NameCode("W_TP_01191_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

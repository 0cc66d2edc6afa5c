package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Vacuum counterpart of the plain destacking metas, with the same definitionId and "pick"
 * instance. The Rhombus vacuum entry lists this single requires pair second, so keep both in step.
 */
@SubId("ea33c8b4-916c-4068-80c5-9f88b9716be4")
object DestackingVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("ed005d0a-cade-4a20-b5fd-6b5b2497f3f3") to
        UUID.fromString("e9ce94d9-dc3d-4dc6-947e-bd20bea67719"),
    name = "1_7 Skill Destacking (Vaccume Gripper)",
    nameCode = NameCode("W_TP_01187_01"),
    iconCode = "pick",
    skillTree = DestackingVacuumGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)



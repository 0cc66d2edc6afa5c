package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * Binds the package-level tree to this skill's id pair. The skill stays in Developing state and is
 * offered only for the four listed robot models.
 */
@SubId("d6028906-6a43-4f4c-8e54-641c1d9c6937")
object AperaGetPoseMeta_b42e2b5c_1eac_4abb_8dc0_1ec38b9ddf32_acaf7ced_0111_4e92_8f51_0780a109f818 : SkillMeta(
    primaryKey = UUID.fromString("b42e2b5c-1eac-4abb-8dc0-1ec38b9ddf32") to
        UUID.fromString("acaf7ced-0111-4e92-8f51-0780a109f818"),

    name = "AperaGetPose",

    nameCode = NameCode("AperaGetPose"),

    iconCode = "pick",

    skillTree = tree,

    workcellTypePrimaryKeys = emptyList(),

    state = State.Developing,

    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



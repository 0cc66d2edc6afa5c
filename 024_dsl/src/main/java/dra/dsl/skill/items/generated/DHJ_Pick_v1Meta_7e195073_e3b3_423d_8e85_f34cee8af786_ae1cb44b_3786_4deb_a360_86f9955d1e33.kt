package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * The object name carries both deployID UUIDs, so any change to deployID should be matched in the
 * name. This meta uses the package's top-level tree value.
 */
@SubId(value = "345901c0-74b3-448f-a7f0-c216a9a21d02")
object DHJ_Pick_v1Meta_7e195073_e3b3_423d_8e85_f34cee8af786_ae1cb44b_3786_4deb_a360_86f9955d1e33: SkillMeta(
    primaryKey = UUID.fromString("7e195073-e3b3-423d-8e85-f34cee8af786") to
            UUID.fromString("ae1cb44b-3786-4deb-a360-86f9955d1e33"),
    name = "DHJ_Pick_v1",
    nameCode = NameCode("W_TP_01072_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL
    )
)



/*
 * Registers the SearchSet_v1 skill as a singleton SkillMeta. Its primaryKey pairs two UUIDs, and
 * its skillTree is taken from the matching factories object, with no workcell types, the
 * Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * This SubId UUID differs from either UUID in the primaryKey pair.
 */
@SubId("209e1a07-dd25-416c-871b-aed899c5419c")
object SearchSet_v1Meta_098304f0_ce7c_4514_a74f_aa0bceaf6996_3038cc97_a52d_4b2f_a2d3_63055558379c : SkillMeta(
    primaryKey = UUID.fromString("098304f0-ce7c-4514-a74f-aa0bceaf6996") to UUID.fromString("3038cc97-a52d-4b2f-a2d3-63055558379c"),
    name = "SearchSet_v1",
    nameCode = NameCode("SearchSet_v1"),
    iconCode = "gluePoint",
    skillTree = SearchSet_v1_098304f0_ce7c_4514_a74f_aa0bceaf6996_3038cc97_a52d_4b2f_a2d3_63055558379cKt.tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)



/*
 * Declares the SearchReset_v1 skill as a singleton SkillMeta. Its primaryKey pairs two UUIDs, and
 * its skillTree is read from the matching factories object, with the same icon, state and four
 * robot models as the other search skills.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * The SubId is a third UUID, distinct from both halves of the primaryKey pair.
 */
@SubId("a8e5e05c-4fe2-45bf-aecc-b2b1ef58fded")
object SearchReset_v1Meta_7c07f80b_5521_453c_a618_dd375e5f7559_efa6526d_d865_42ce_96f8_565097278be1 : SkillMeta(
    primaryKey = UUID.fromString("7c07f80b-5521-453c-a618-dd375e5f7559") to UUID.fromString("efa6526d-d865-42ce-96f8-565097278be1"),
    name = "SearchReset_v1",
    nameCode = NameCode("SearchReset_v1"),
    iconCode = "gluePoint",
    skillTree = SearchReset_v1_7c07f80b_5521_453c_a618_dd375e5f7559_efa6526d_d865_42ce_96f8_565097278be1Kt.tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)



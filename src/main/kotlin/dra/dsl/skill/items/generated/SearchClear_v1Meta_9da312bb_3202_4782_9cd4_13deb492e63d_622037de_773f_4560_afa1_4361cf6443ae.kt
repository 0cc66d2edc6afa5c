/*
 * Declares the SearchClear_v1 skill as a singleton SkillMeta. It joins two UUIDs into a pair for
 * primaryKey, takes its skillTree from the factories object's tree field, and offers the skill to
 * four robot models while it is in the Developing state.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * The SubId UUID is separate from both halves of primaryKey, and no workcell type keys are given.
 */
@SubId("fd2eb3c1-b9d7-462f-be9d-a06a265d9851")
object SearchClear_v1Meta_9da312bb_3202_4782_9cd4_13deb492e63d_622037de_773f_4560_afa1_4361cf6443ae : SkillMeta(
    primaryKey = UUID.fromString("9da312bb-3202-4782-9cd4-13deb492e63d") to UUID.fromString("622037de-773f-4560-afa1-4361cf6443ae"),
    name = "SearchClear_v1",
    nameCode = NameCode("SearchClear_v1"),
    iconCode = "gluePoint",
    skillTree = SearchClear_v1_9da312bb_3202_4782_9cd4_13deb492e63d_622037de_773f_4560_afa1_4361cf6443aeKt.tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)



package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Registers the tree under the title AperaMiscalUtility in category precisePlace, still in
 * Developing state. It is offered for the M, A with FTS, A without FTS, and H robot models.
 */
@SubId("3660ad6f-ee6b-474e-b51e-7a12d59f6945")
object AperaMiscalUtilityMeta_a89d93cb_ebfb_4cdd_8ca3_1baa6b02059c_0c2cd34c_c4b4_4898_9610_e62e02946cc5 : SkillMeta(
    primaryKey = UUID.fromString("a89d93cb-ebfb-4cdd-8ca3-1baa6b02059c") to
        UUID.fromString("0c2cd34c-c4b4-4898-9610-e62e02946cc5"),
    name = "AperaMiscalUtility", nameCode = NameCode("AperaMiscalUtility"), iconCode = "precisePlace", skillTree = tree, workcellTypePrimaryKeys = emptyList(), state = State.Developing,
    robotModel = listOf(
        M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL)
)



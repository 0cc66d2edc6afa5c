package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * Registers DeburringStart_v3 under the dslName deburringStart, with no deps. The uids pair is the
 * same pair spelled into this object's name and the tree's name, so they change together.
 */
@SubId("f30f4d4a-38c0-4778-b950-e7b819971cbf")
object DeburringStart_v3Meta_8391f51b_77d0_4838_b794_319612659ec4_9a423481_48f3_438e_a734_479bdec7702d :
    SkillMeta(
        primaryKey = UUID.fromString("8391f51b-77d0-4838-b794-319612659ec4") to UUID.fromString("9a423481-48f3-438e-a734-479bdec7702d"),
        name = "DeburringStart_v3",
        nameCode = NameCode(code = "DeburringStart_v3"),
        iconCode = "deburringStart",
        skillTree = DeburringStart_v3_8391f51b_77d0_4838_b794_319612659ec4_9a423481_48f3_438e_a734_479bdec7702d.tree,
        workcellTypePrimaryKeys = listOf(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.H_MODEL,
            RobotModel.A_NON_FTS_MODEL,
        )
    )



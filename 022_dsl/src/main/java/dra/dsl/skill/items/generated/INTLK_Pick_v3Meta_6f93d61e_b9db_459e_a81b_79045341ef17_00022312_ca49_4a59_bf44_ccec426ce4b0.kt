package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * INTLK_Pick_v3 is exposed under the dslName chuckPick, not its display name. The uids pair
 * matches the tree object's name suffix, so both must change together.
 */
@SubId("a276be6c-943a-411a-8304-c6d92de52f41")
object INTLK_Pick_v3Meta_6f93d61e_b9db_459e_a81b_79045341ef17_00022312_ca49_4a59_bf44_ccec426ce4b0 :
    SkillMeta(
        primaryKey = UUID.fromString("6f93d61e-b9db-459e-a81b-79045341ef17") to UUID.fromString("00022312-ca49-4a59-bf44-ccec426ce4b0"),
        name = "INTLK_Pick_v3",
        nameCode = NameCode(code = "INTLK_Pick_v3"),
        iconCode = "chuckPick",
        skillTree = INTLK_Pick_v3_6f93d61e_b9db_459e_a81b_79045341ef17_00022312_ca49_4a59_bf44_ccec426ce4b0.tree,
        workcellTypePrimaryKeys = listOf(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )



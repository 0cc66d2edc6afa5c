package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * INTLK_Place_v3 is exposed under the dslName chuckPlace, not its display name. The uids pair
 * matches the tree object's name suffix, so both must change together.
 */
@SubId("76df0289-612c-4eed-987f-6e2178ec3a53")
object INTLK_Place_v3Meta_d29889ad_05db_4741_a87b_c64842d37496_a3d48e93_bf15_4a70_8394_ad1898978ec5 :
    SkillMeta(
        uids = UUID.fromString("d29889ad-05db-4741-a87b-c64842d37496") to UUID.fromString("a3d48e93-bf15-4a70-8394-ad1898978ec5"),
        displayName = "INTLK_Place_v3",
        code = NameCode(code = "INTLK_Place_v3"),
        dslName = "chuckPlace",
        tree = INTLK_Place_v3_d29889ad_05db_4741_a87b_c64842d37496_a3d48e93_bf15_4a70_8394_ad1898978ec5.tree,
        deps = listOf(),
        state = State.Developing,
        applicableRobotModels = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )

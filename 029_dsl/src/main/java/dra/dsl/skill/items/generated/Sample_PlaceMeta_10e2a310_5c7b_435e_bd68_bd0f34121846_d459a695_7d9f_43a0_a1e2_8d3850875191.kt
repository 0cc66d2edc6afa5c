package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Uses the package-level tree value. The id is a pair of UUIDs, and supportedModel lists the four
 * robot models this skill declares.
 */
@SubId("6c1d6a99-74b3-47f2-a804-d05f903430b0")
object Sample_PlaceMeta_10e2a310_5c7b_435e_bd68_bd0f34121846_d459a695_7d9f_43a0_a1e2_8d3850875191 : SkillMeta(
    id = UUID.fromString("10e2a310-5c7b-435e-bd68-bd0f34121846") to UUID.fromString("d459a695-7d9f-43a0-a1e2-8d3850875191"),
    name = "Sample_Place",
    label = NameCode("Sample_Place"),
    category = "place",
    tree = tree,
    where = emptyList(),
    state = State.Developing,
    supportedModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

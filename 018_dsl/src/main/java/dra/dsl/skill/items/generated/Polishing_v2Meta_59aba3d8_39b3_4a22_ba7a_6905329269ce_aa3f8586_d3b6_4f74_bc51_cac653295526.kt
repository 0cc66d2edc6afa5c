package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The avilableRobots entries appear in a different order from most siblings, with H_MODEL before
 * A_NON_FTS_MODEL, but the set is the same.
 */
@SubId("b95518da-1fad-46db-9e7b-dfc3c34312c3")
object Polishing_v2Meta_59aba3d8_39b3_4a22_ba7a_6905329269ce_aa3f8586_d3b6_4f74_bc51_cac653295526 : SkillMeta(
    sids = UUID.fromString("59aba3d8-39b3-4a22-ba7a-6905329269ce") to UUID.fromString("aa3f8586-d3b6-4f74-bc51-cac653295526"),
    name = "Polishing_v2",
    kr = NameCode("Polishing_v2"),
    oneTextScript = "polishingStart",
    tree = tree,
    initialTrees = listOf(),
    state = State.Developing,
    avilableRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL, RobotModel.A_NON_FTS_MODEL)
)

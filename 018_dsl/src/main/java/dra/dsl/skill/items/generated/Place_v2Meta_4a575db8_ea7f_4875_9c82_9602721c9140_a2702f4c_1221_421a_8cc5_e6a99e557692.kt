package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * initialTrees is an empty list here and in every other skill shown. State.Developing is shared by
 * all of these entries too.
 */
@SubId("910be140-506c-4875-b831-eebf3d7fa2b8")
object Place_v2Meta_4a575db8_ea7f_4875_9c82_9602721c9140_a2702f4c_1221_421a_8cc5_e6a99e557692 : SkillMeta(
    sids = UUID.fromString("4a575db8-ea7f-4875-9c82-9602721c9140") to UUID.fromString("a2702f4c-1221-421a-8cc5-e6a99e557692"),
    name = "Place_v2",
    kr = NameCode("Place_v2"),
    oneTextScript = "place",
    tree = tree,
    initialTrees = listOf(),
    state = State.Developing,
    avilableRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

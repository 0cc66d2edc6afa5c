package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The name and kr text are both "PickBolt_v2", but oneTextScript is "boltEscape", so the script
 * key need not match the name.
 */
@SubId("377de5d7-71e6-422d-8327-a148c2ee115b")
object PickBolt_v2Meta_d1e8688f_fd35_4431_ad6a_ddd2388d3e0f_b98d7ba4_1d4b_4812_817d_c1baeba90ba6 : SkillMeta(
    sids = UUID.fromString("d1e8688f-fd35-4431-ad6a-ddd2388d3e0f") to UUID.fromString("b98d7ba4-1d4b-4812-817d-c1baeba90ba6"),
    name = "PickBolt_v2",
    kr = NameCode("PickBolt_v2"),
    oneTextScript = "boltEscape",
    tree = tree,
    initialTrees = listOf(),
    state = State.Developing,
    avilableRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

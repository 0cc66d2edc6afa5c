package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * name and kr repeat the same "Set_Digital_IO_v2" text. oneTextScript is just "set", so keep it
 * unique among the sibling skills.
 */
@SubId("98ecb7ed-d074-45db-ac69-05649c64539e")
object Set_Digital_IO_v2Meta_300a0414_09dd_4e88_a43a_1d4c3f91e802_e13d5776_1ec9_4230_9af2_25f0524e76fd : SkillMeta(
    sids = UUID.fromString("300a0414-09dd-4e88-a43a-1d4c3f91e802") to UUID.fromString("e13d5776-1ec9-4230-9af2-25f0524e76fd"),
    name = "Set_Digital_IO_v2",
    kr = NameCode("Set_Digital_IO_v2"),
    oneTextScript = "set",
    tree = tree,
    initialTrees = listOf(),
    state = State.Developing,
    avilableRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

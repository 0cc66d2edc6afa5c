package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike every other skill here, robotModels names only M_MODEL, A_FTS_MODEL and H_MODEL and
 * leaves out A_NON_FTS_MODEL.
 */
@SubId("d3a8013a-804a-4530-ae40-aa40ac5fb791")
object Contact_v2rMeta_3d573163_d579_45fb_a70e_b0af97f33444_0465586e_88da_4cae_9d0c_5f27da00c0d8 : SkillMeta(
    residentTrigger = UUID.fromString("3d573163-d579-45fb-a70e-b0af97f33444") to UUID.fromString("0465586e-88da-4cae-9d0c-5f27da00c0d8"),
    loadName = "Contact_v2r",
    nameCode = NameCode("Contact_v2r"),
    shorthand = "touch",
    tree = tree,
    variants = listOf(
    ),
    state = State.Developing,
    robotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

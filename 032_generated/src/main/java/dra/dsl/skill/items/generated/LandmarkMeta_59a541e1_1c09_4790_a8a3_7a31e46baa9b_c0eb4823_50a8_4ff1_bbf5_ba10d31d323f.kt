package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Registers the Landmark skill under "vision2" with no parameters. Here tree resolves to the
 * single top-level tree declared in this package.
 */
@SubId("6c7fb3e4-3d49-48d4-adf0-7f5fcb781304")
object LandmarkMeta_59a541e1_1c09_4790_a8a3_7a31e46baa9b_c0eb4823_50a8_4ff1_bbf5_ba10d31d323f : SkillMeta(
    uuids = UUID.fromString("59a541e1-1c09-4790-a8a3-7a31e46baa9b") to UUID.fromString("c0eb4823-50a8-4ff1-bbf5-ba10d31d323f"),
    subMenu = "Landmark",
    nameNCode = NameCode("Landmark"),
    menuGroup = "vision2",
    skillTree = tree,
    parameters = listOf(
        
    ),
    state = State.Developing,
    availableModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

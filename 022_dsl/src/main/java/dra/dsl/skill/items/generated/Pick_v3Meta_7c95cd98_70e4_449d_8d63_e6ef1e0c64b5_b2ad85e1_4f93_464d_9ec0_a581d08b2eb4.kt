package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The object name embeds both id UUIDs. Changing an id without renaming the object leaves the two
 * mismatched.
 */
@SubId("5a1c09b7-82be-4bc6-a367-c8cd4ba050ba")
object Pick_v3Meta_7c95cd98_70e4_449d_8d63_e6ef1e0c64b5_b2ad85e1_4f93_464d_9ec0_a581d08b2eb4 : SkillMeta(
    id = UUID.fromString("7c95cd98-70e4-449d-8d63-e6ef1e0c64b5") to UUID.fromString("b2ad85e1-4f93-464d-9ec0-a581d08b2eb4"),
    name = "Pick_v3",
    nameCode = NameCode("Pick_v3"),
    iconName = "pick",
    tree = tree,
    variables = listOf(),
    state = SkillMeta.State.Developing,
    supportedRobots = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The shortName "pick" matches the lowercased fullName stem without the version suffix. The object
 * name repeats both skillId UUIDs with underscores in place of hyphens.
 */
@SubId("7bad1565-3f30-491d-b92d-533b245b3777")
public object Pick_v4Meta_2b3336fb_8a39_439c_9bc8_b3fb951869ae_1891db17_298b_446c_83a7_6bb8ccc56feb :
    SkillMeta(
    skillId = (
            UUID.fromString("2b3336fb-8a39-439c-9bc8-b3fb951869ae") to
            UUID.fromString("1891db17-298b-446c-83a7-6bb8ccc56feb")
            ),
    fullName = "Pick_v4",
    nameCode = NameCode("Pick_v4"),
    shortName = "pick",
    tree = tree,
    args = listOf(),
    state = State.Developing,
    acceptableRobotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

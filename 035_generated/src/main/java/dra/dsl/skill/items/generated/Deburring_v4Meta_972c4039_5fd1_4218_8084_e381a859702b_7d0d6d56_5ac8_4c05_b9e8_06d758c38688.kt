package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The model list holds the same four models as the other skills, but H_MODEL comes before
 * A_NON_FTS_MODEL. Any check that depends on list order will see this difference.
 */
@SubId("109a5aa0-a1f3-4a0e-8fc6-1e72d1f882b9")
public object Deburring_v4Meta_972c4039_5fd1_4218_8084_e381a859702b_7d0d6d56_5ac8_4c05_b9e8_06d758c38688 :
    SkillMeta(
    skillId = (
            UUID.fromString("972c4039-5fd1-4218-8084-e381a859702b") to
            UUID.fromString("7d0d6d56-5ac8-4c05-b9e8-06d758c38688")
            ),
    fullName = "Deburring_v4",
    nameCode = NameCode("Deburring_v4"),
    shortName = "deburringStart",
    tree = tree,
    args = listOf(),
    state = State.Developing,
    acceptableRobotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
        RobotModel.A_NON_FTS_MODEL,
    ),
)

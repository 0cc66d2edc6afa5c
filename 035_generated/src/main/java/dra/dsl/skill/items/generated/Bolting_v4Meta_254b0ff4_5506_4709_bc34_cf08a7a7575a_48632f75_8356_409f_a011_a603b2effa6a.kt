package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The shortName "screwing" differs from the fullName stem. The args list is empty, so this skill
 * declares no parameters. The SubId value is separate from both skillId UUIDs.
 */
@SubId("16dae2e2-3802-4f44-8f9f-931290b5a201")
public object Bolting_v4Meta_254b0ff4_5506_4709_bc34_cf08a7a7575a_48632f75_8356_409f_a011_a603b2effa6a :
    SkillMeta(
    skillId = (
            UUID.fromString("254b0ff4-5506-4709-bc34-cf08a7a7575a") to
            UUID.fromString("48632f75-8356-409f-a011-a603b2effa6a")
            ),
    fullName = "Bolting_v4",
    nameCode = NameCode("Bolting_v4"),
    shortName = "screwing",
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

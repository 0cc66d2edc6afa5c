package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This skill shares the OnrobotFG variables pair and iconName. A malformed UUID here fails object
 * initialization, which surfaces as ExceptionInInitializerError the first time this object is
 * touched.
 */
@SubId("59ca71eb-bf6d-458a-aba0-65a070483515")
object OnrobotFGStopMeta_a9f79bd3_f979_4dfa_b2aa_aa9a471e1d96_b6ae74fc_a976_4544_b015_87c769148040 : SkillMeta(
    id = UUID.fromString("a9f79bd3-f979-4dfa-b2aa-aa9a471e1d96") to UUID.fromString("b6ae74fc-a976-4544-b015-87c769148040"),
    name = "OnrobotFGStop",
    nameCode = NameCode("OnrobotFGStop"),
    iconName = "electricGripper2",
    tree = tree,
    variables = listOf(
        Pair(UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"), UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"))
    ),
    state = SkillMeta.State.Developing,
    supportedRobots = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

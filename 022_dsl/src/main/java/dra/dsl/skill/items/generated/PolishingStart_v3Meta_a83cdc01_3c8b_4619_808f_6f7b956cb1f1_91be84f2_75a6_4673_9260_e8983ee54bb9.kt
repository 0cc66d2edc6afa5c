package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The robot list has the same four models as Pick_v3 but in another order. listOf keeps that order
 * for anything reading it.
 */
@SubId("de64d74b-4724-4328-8feb-2a0df4ce5394")
object PolishingStart_v3Meta_a83cdc01_3c8b_4619_808f_6f7b956cb1f1_91be84f2_75a6_4673_9260_e8983ee54bb9 : SkillMeta(
    id = UUID.fromString("a83cdc01-3c8b-4619-808f-6f7b956cb1f1") to UUID.fromString("91be84f2-75a6-4673-9260-e8983ee54bb9"),
    name = "PolishingStart_v3",
    nameCode = NameCode("PolishingStart_v3"),
    iconName = "polishingStart",
    tree = tree,
    variables = listOf(),
    state = SkillMeta.State.Developing,
    supportedRobots = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL
    )
)

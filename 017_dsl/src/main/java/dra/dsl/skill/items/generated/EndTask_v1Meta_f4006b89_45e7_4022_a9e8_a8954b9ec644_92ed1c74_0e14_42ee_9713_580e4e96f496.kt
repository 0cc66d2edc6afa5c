package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * Binds the skill's UUID pair to the name EndTask_v1 and call name endTask, marked deprecated and
 * offered for four robot models.
 */
@SubId("e548afcd-d9c9-4774-9b32-31f2d18654df")
object EndTask_v1Meta_f4006b89_45e7_4022_a9e8_a8954b9ec644_92ed1c74_0e14_42ee_9713_580e4e96f496 : SkillMeta(
    UUID.fromString("f4006b89-45e7-4022-a9e8-a8954b9ec644") to UUID.fromString("92ed1c74-0e14-42ee-9713-580e4e96f496"),
    "EndTask_v1",
    NameCode("EndTask_v1"),
    "endTask",
    tree,
    emptyList(),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

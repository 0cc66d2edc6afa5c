/*
 * Declares one skill's metadata as a singleton SkillMeta that pairs two UUIDs, allows four robot
 * models, marks the skill as Developing and links it to jobauswahlPendelnTree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * The SubId annotation holds a third UUID, separate from the pair passed to the constructor, and
 * workcellTypePrimaryKeys is given an empty list.
 */
@SubId("4f0124bf-d667-402f-8268-76b6fff22df7")
object Jobauswahl_PendelnMeta : SkillMeta(
    UUID.fromString("107c4f19-e10b-4fb9-96bd-8126f79d3fbd") to UUID.fromString("cec4718a-f462-42e7-ba01-3438f471a51a"),
    robotModel = listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
    state = SkillMeta.State.Developing,
    iconCode = "deburring",
    name = "Jobauswahl_Pendeln",
    nameCode = NameCode("Jobauswahl_Pendeln"),
    skillTree = jobauswahlPendelnTree,
    workcellTypePrimaryKeys = listOf(
    ),
)



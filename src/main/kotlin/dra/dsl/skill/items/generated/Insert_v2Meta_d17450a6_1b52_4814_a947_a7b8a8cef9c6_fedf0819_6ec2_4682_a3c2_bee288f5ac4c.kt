/*
 * Registers the Insert_v2 skill as a singleton SkillMeta under a SubId: a two-UUID primary key,
 * name and icon code, the Developing state and three robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The workcell type list is empty, and the robot model list leaves out the A_NON_FTS_MODEL that
 * the Pick_v2 and Set_Digital_IO_v2 entries include.
 */
@SubId("7992d080-c813-414f-8305-e74a4f44b56f")
object Insert_v2Meta_d17450a6_1b52_4814_a947_a7b8a8cef9c6_fedf0819_6ec2_4682_a3c2_bee288f5ac4c : SkillMeta(
    primaryKey = UUID.fromString("d17450a6-1b52-4814-a947-a7b8a8cef9c6") to UUID.fromString("fedf0819-6ec2-4682-a3c2-bee288f5ac4c"),
    name = "Insert_v2",
    nameCode = NameCode("Insert_v2"),
    iconCode = "insert",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.H_MODEL, RobotModel.A_FTS_MODEL)
)



/*
 * Registers one skill as a singleton SkillMeta built from fixed constructor arguments: a UUID pair
 * as primary key, display name, name code, icon code, one compatible workcell type, a state and
 * the robot models it targets. It reuses OnRobotSkillTree.tree instead of building a tree here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The state passed is Deprecated, and the robot model list names the same four RobotModel values
 * as the other skills in this document.
 */
@SubId("35cdd73b-15a6-4fad-bc67-2d4ab1b885de")
object OnRobotGraspMeta : SkillMeta(
    primaryKey = UUID.fromString("1be2c0aa-66c4-4eca-99ea-c8c4f9678535") to UUID.fromString("63b3fa34-3e7e-40f5-afbc-ac473333695f"),
    name = "1_3_1 Command Grasp (OnRobot)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = OnRobotSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



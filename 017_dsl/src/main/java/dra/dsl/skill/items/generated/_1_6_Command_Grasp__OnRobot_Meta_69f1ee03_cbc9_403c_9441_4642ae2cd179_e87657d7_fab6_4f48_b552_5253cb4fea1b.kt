package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Deprecated grasp entry for OnRobot. The object and file names repeat both id UUIDs with
 * underscores for hyphens, so changing id leaves the names out of step.
 */
@SubId("01840a2e-bf7f-404b-b9de-d2cb8cec27be")
object _1_6_Command_Grasp__OnRobot_Meta_69f1ee03_cbc9_403c_9441_4642ae2cd179_e87657d7_fab6_4f48_b552_5253cb4fea1b : SkillMeta(
    primaryKey = UUID.fromString("69f1ee03-cbc9-403c-9441-4642ae2cd179") to UUID.fromString("e87657d7-fab6-4f48-b552-5253cb4fea1b"),
    name = "1_6 Command Grasp (OnRobot)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



/*
 * Declares a deprecated grasp skill for one workcell type pair and four robot models, with its
 * skill tree passed in as tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shares nameCode W_TP_00984_02, icon "grasp", state and robot model list with the other grasp
 * skills here. Its SubId, primaryKey, name and workcell type pair set it apart.
 */
@SubId("ea829eab-b75a-4736-97a2-501733d2b616")
object _1_6_Command_Grasp__Robotiq_Meta_c5a6752a_e941_44e2_92ac_7df2d3c49373_b95a88e6_1ea5_4784_8bc2_69cafcd249a6 : SkillMeta(
    primaryKey = UUID.fromString("c5a6752a-e941-44e2-92ac-7df2d3c49373") to UUID.fromString("b95a88e6-1ea5-4784-8bc2-69cafcd249a6"),
    name = "1_6 Command Grasp (Robotiq)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



/*
 * Declares a deprecated release skill for a workcell type pair different from those of the other
 * skills here, with its tree passed in as tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Same nameCode, icon, state and robot model list as the other release skills. SubId, primaryKey,
 * name and workcell type pair set it apart.
 */
@SubId("684c95c7-cf6a-4def-9095-6b3397138376")
object _1_6_Command_Release__Zimmer_Meta_67e56792_cd48_417a_897b_efbb59407abc_e72de089_9478_4c91_864e_0a37c245d26c : SkillMeta(
    primaryKey = UUID.fromString("67e56792-cd48-417a-897b-efbb59407abc") to UUID.fromString("e72de089-9478-4c91-864e-0a37c245d26c"),
    name = "1_6 Command Release (Zimmer)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



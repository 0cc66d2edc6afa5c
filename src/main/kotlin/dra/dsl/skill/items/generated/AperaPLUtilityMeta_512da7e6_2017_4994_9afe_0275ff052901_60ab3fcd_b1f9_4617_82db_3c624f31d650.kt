/*
 * Declares one skill's metadata as a singleton SkillMeta, pairing two UUIDs as its primary key
 * with the aperaPlUtilityTree skill tree, a display name and icon code, and four listed robot
 * models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId UUID differs from both UUIDs in primaryKey; the workcell type list is empty and the
 * state is Developing.
 */
@SubId("a6cb54bf-432f-4d19-aaf0-562c755381ac")
object AperaPLUtilityMeta_512da7e6_2017_4994_9afe_0275ff052901_60ab3fcd_b1f9_4617_82db_3c624f31d650: SkillMeta(
  primaryKey = UUID.fromString("512da7e6-2017-4994-9afe-0275ff052901") to UUID.fromString("60ab3fcd-b1f9-4617-82db-3c624f31d650"),
  name = "AperaPLUtility",
  nameCode = NameCode("AperaPLUtility"),
  iconCode = "turnover",
  skillTree = aperaPlUtilityTree,
  workcellTypePrimaryKeys = listOf(),
  state = State.Developing,
  robotModel = listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.A_NON_FTS_MODEL,
    RobotModel.H_MODEL
  )
)



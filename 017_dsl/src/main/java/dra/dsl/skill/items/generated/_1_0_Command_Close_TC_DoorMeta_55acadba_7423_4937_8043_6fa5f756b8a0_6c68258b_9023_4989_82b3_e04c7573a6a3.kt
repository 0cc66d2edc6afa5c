package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The SubId equals the second UUID of the id pair. The state is Deprecated, but the entry still
 * lists all four robot models. initStructure names tcDoorClose.
 */
@SubId("6c68258b-9023-4989-82b3-e04c7573a6a3")
object `1_0_Command_Close_TC_DoorMeta_55acadba_7423_4937_8043_6fa5f756b8a0_6c68258b_9023_4989_82b3_e04c7573a6a3` : SkillMeta(
  primaryKey = UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0") to
    UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3"),
  name = "1_0 Command Close TC Door",
  nameCode = NameCode("W_TP_01135_01"),
  iconCode = "tcDoorClose",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
  ),
  state = SkillMeta.State.Deprecated,
  robotModel = listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
  )
)



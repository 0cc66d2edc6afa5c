package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This SubId is neither UUID of the id pair, so the SubId key and the id pair differ here. The
 * state is Deprecated, and the entry still lists all four robot models.
 */
@SubId("1e5a8a57-221f-4c15-acee-2e7f00eeaf85")
object `1_0_Command_Machine_ResetMeta_a500db3a_39cd_488e_9e36_6853e764b619_d0c85223_2a81_4c98_91e4_3af923f6cce1` : SkillMeta(
  primaryKey = UUID.fromString("a500db3a-39cd-488e-9e36-6853e764b619") to
    UUID.fromString("d0c85223-2a81-4c98-91e4-3af923f6cce1"),
  name = "1_0 Command Machine Reset",
  nameCode = NameCode("W_TP_01248_02"),
  iconCode = "imStart",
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



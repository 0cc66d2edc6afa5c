package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The SubId equals the second UUID of the id pair. The state is Deprecated, but the entry still
 * lists all four robot models. initStructure names tcChuckClose.
 */
@SubId("633ec02c-c460-43e9-9ecf-4de9574d694f")
object `1_0_Command_Close_TC_ChuckMeta_7601f4b2_a75c_4750_b223_262fbfb0b5b6_633ec02c_c460_43e9_9ecf_4de9574d694f` : SkillMeta(
  id = UUID.fromString("7601f4b2-a75c-4750-b223-262fbfb0b5b6") to
    UUID.fromString("633ec02c-c460-43e9-9ecf-4de9574d694f"),
  label = "1_0 Command Close TC Chuck",
  functionStart = NameCode("W_TP_01138_01"),
  initStructure = "tcChuckClose",
  data = tree,
  author = listOf(
    Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
  ),
  state = SkillMeta.State.Deprecated,
  robotModels = listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
  )
)

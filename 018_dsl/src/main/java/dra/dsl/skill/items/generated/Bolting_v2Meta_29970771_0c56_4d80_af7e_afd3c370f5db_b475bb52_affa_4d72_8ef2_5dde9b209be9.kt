package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The fourth argument is "screwing", not the skill name. The UUID pair must stay in step with the
 * object name's suffix.
 */
@SubId("96ab2084-f50b-4d3a-9f1c-d0560f4e9188")
object Bolting_v2Meta_29970771_0c56_4d80_af7e_afd3c370f5db_b475bb52_affa_4d72_8ef2_5dde9b209be9 : SkillMeta(
  UUID.fromString("29970771-0c56-4d80-af7e-afd3c370f5db") to UUID.fromString("b475bb52-affa-4d72-8ef2-5dde9b209be9"),
  "Bolting_v2",
  NameCode("Bolting_v2"),
  "screwing",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.A_NON_FTS_MODEL,
    RobotModel.H_MODEL
  )
)

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name repeats both UUIDs from the pair below, so change them together. A malformed
 * UUID string makes this object fail to initialize.
 */
@SubId("b00127fd-8bbe-44a8-a7ec-536789b23738")
object Airblowing_v2Meta_52cbfda1_29b1_4689_8983_74abc45899ee_e3818cbf_b310_4746_8ba7_4baa54c9d512 : SkillMeta(
  UUID.fromString("52cbfda1-29b1-4689-8983-74abc45899ee") to UUID.fromString("e3818cbf-b310-4746-8ba7-4baa54c9d512"),
  "Airblowing_v2",
  NameCode("Airblowing_v2"),
  "airblow",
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

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId value is separate from the constructor's UUID pair. Each object here carries distinct
 * values in both.
 */
@SubId("168e77f2-8a1a-4bfb-877c-fb1f36ce862c")
object EndTask_v2Meta_4dbcd8fc_bb08_45a5_a1df_0bdef939c54a_28e485d6_bfcc_48ea_bc58_092ba74050d0 : SkillMeta(
  UUID.fromString("4dbcd8fc-bb08-45a5-a1df-0bdef939c54a") to UUID.fromString("28e485d6-bfcc-48ea-bc58-092ba74050d0"),
  "EndTask_v2",
  NameCode("EndTask_v2"),
  "endTask",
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

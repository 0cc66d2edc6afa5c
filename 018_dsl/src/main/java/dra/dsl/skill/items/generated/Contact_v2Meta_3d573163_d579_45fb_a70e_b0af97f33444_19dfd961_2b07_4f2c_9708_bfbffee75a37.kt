package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Contact_v2 lists only three robot models. A_NON_FTS_MODEL is left out, unlike every other skill
 * here.
 */
@SubId("dec7acfc-961b-468d-aa12-18514983d7d4")
object Contact_v2Meta_3d573163_d579_45fb_a70e_b0af97f33444_19dfd961_2b07_4f2c_9708_bfbffee75a37 : SkillMeta(
  UUID.fromString("3d573163-d579-45fb-a70e-b0af97f33444") to UUID.fromString("19dfd961-2b07-4f2c-9708-bfbffee75a37"),
  "Contact_v2",
  NameCode("Contact_v2"),
  "touch",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.H_MODEL
  )
)

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The indicator pair repeats the two UUIDs in this object's name. The SubId UUID is a separate
 * value, and actualName differs from name.
 */
@SubId("8b6e2b21-3d13-4970-99fb-6ea159912225")
object MultiPassSet_v1Meta_3f71c90c_f18d_493a_aa50_ff587d5c606f_4cb2002c_9dab_437a_a5ab_f491098c74c2 : SkillMeta(
  indicator = UUID.fromString("3f71c90c-f18d-493a-aa50-ff587d5c606f") to UUID.fromString("4cb2002c-9dab-437a-a5ab-f491098c74c2"),
  name = "MultiPassSet_v1",
  nameCode = NameCode("MultiPassSet_v1"),
  actualName = "airblow",
  tree = tree,
  refSkills = listOf(),
  state = State.Developing,
  models = listOf(
      RobotModel.M_MODEL,
      RobotModel.A_FTS_MODEL,
      RobotModel.A_NON_FTS_MODEL,
      RobotModel.H_MODEL,
  ),
)

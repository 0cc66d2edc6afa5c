package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Every skill here passes State.Developing and an empty list after tree. Only the names, the UUID
 * pair and the model list tell them apart.
 */
@SubId("6de2a5fe-a62c-406a-baf7-067e6482d7ce")
object Door_OpenClose_v2Meta_febbd4a6_fe82_403f_897f_f1d6a357966d_20600c05_f0ba_43d0_8c75_bfff6a2d66e7 : SkillMeta(
  UUID.fromString("febbd4a6-fe82-403f-897f-f1d6a357966d") to UUID.fromString("20600c05-f0ba-43d0-8c75-bfff6a2d66e7"),
  "Door_OpenClose_v2",
  NameCode("Door_OpenClose_v2"),
  "tcManualDoorOpen",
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

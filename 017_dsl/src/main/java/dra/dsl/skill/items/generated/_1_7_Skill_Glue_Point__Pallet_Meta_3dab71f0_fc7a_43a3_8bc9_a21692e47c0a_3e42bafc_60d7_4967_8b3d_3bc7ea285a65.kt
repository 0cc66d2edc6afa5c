package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This is the Pallet variant, laid out like the Line one: its specific param pair first, then the
 * shared glue pair. Only the first pair and the code set it apart.
 */
@SubId("0ba03bd9-ad08-458f-b01e-6a2fa26bfa8d")
object _1_7_Skill_Glue_Point__Pallet_Meta_3dab71f0_fc7a_43a3_8bc9_a21692e47c0a_3e42bafc_60d7_4967_8b3d_3bc7ea285a65 : SkillMeta(
  id = UUID.fromString("3dab71f0-fc7a-43a3-8bc9-a21692e47c0a") to UUID.fromString("3e42bafc-60d7-4967-8b3d-3bc7ea285a65"),
  name = "1_7 Skill Glue Point (Pallet)",
  code = NameCode("W_TP_01731_01"),
  type = "gluePoint",
  tree = tree,
  params = listOf(
    UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The SubId differs from the UUID pair in the object name; the skill takes no parameters and stays
 * Developing.
 */
@SubId("05b3355c-40cc-4f9b-a59c-183260566d8c")
object Dong_PickMeta_dd3de976_88ce_42ca_9d38_9a2a2682e2b4_5074981a_29bf_44d0_abeb_9287fc6919e7 : SkillMeta(
  UUID.fromString("dd3de976-88ce-42ca-9d38-9a2a2682e2b4")
  to
  UUID.fromString("5074981a-29bf-44d0-abeb-9287fc6919e7"),
  "Dong_Pick",
  NameCode("Dong_Pick"),
  "tightening",
  tree,
  listOf(
  ),
  SkillMeta.State.Developing,
  listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
  ),
)

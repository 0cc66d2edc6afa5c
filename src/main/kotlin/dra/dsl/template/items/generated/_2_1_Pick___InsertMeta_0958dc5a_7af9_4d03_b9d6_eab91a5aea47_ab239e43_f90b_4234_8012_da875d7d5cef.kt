/*
 * Declares a TemplateMeta singleton with one EGripper1 WorkcellItemSet and three robot models.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * A_NON_FTS_MODEL is left out of the robot list, so this template names three models rather than
 * the four listed by the gluing and deburring templates.
 */
object _2_1_Pick___InsertMeta_0958dc5a_7af9_4d03_b9d6_eab91a5aea47_ab239e43_f90b_4234_8012_da875d7d5cef :
  TemplateMeta(
  UUID.fromString("0958dc5a-7af9-4d03-b9d6-eab91a5aea47") to UUID.fromString("ab239e43-f90b-4234-8012-da875d7d5cef"),
  "2_1 Pick & Insert",
  NameCode("Pick & Insert"),
  "2_1 Pick & Insert",
  listOf(
    WorkcellItemSet(UUID.fromString("5f2b9f29-0f90-4b9a-b33d-e539ebca3024"), UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"), "EGripper1")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL )
)

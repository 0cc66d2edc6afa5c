/*
 * Declares a TemplateMeta singleton with one WorkcellItemSet, labelled Glue, and all four robot
 * models.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The identifier pair, the label strings and the NameCode are passed by position, so their order
 * must match TemplateMeta's parameters.
 */
object _2_1_GluingMeta_538db686_c8c9_497d_ab34_1b578f0ce8d5_cc04cfd1_bccc_49a7_b5b2_9630d205b6dc :
  TemplateMeta(
  UUID.fromString("538db686-c8c9-497d-ab34-1b578f0ce8d5") to UUID.fromString("cc04cfd1-bccc-49a7-b5b2-9630d205b6dc"),
  "2_1 Gluing",
  NameCode("Gluing"),
  "2_1 Gluing",
  listOf(
    WorkcellItemSet(UUID.fromString("f8188c63-cfce-45fe-8da3-aff1375a63ac"), UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"), "Glue")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL )
)

package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Holds a single item set with a blank label, unlike the other templates here. Its robot list
 * names all four models, as the CNC templates do.
 */
object _2_1_DeburringMeta_cb47fe75_bc73_44f7_a621_da42e2038f9e_a5c43ef5_7e64_47e2_b308_bda4cbf6aac6 :
  TemplateMeta(
  UUID.fromString("cb47fe75-bc73-44f7-a621-da42e2038f9e") to UUID.fromString("a5c43ef5-7e64-47e2-b308-bda4cbf6aac6"),
  "2_1 Deburring",
  NameCode("Deburring"),
  "2_1 Deburring",
  listOf(
    WorkcellItemSet(UUID.fromString("a76c8036-dfd9-406a-8558-e7386b57bf42"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"), "")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL )
)

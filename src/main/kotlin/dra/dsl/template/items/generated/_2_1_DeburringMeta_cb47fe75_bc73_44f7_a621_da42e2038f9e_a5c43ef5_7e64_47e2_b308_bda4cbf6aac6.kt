/*
 * Declares a TemplateMeta singleton with one WorkcellItemSet and four robot models, and builds its
 * skill tree here. The tree is a Main root with two SkillContainer leaves, which are stored in a
 * two-slot nullable array and then spread as children in index order.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * The single WorkcellItemSet's first UUID, a76c8036, is the id that both containers in the tree
 * cite, so changing it means changing them too.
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

private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("81829be1-f3fb-4fa4-8478-7d089e9b0c9e")
  val component: Component = Main(rootId, "", null, false)
  /**
   * Sized for the two slots filled below; a slot left unfilled makes requireNoNulls throw
   * IllegalArgumentException when the tree is built.
   */
  val skillNodes = arrayOfNulls<SkillTree>(2)

  val skillContainer0 = SkillContainer(java.util.UUID.fromString("c4cd839f-95f3-4176-a3a8-a363b2871b1e"), "", null, true, Pair(java.util.UUID.fromString("25848c53-6ae3-4250-a01f-c343541ab92f"), java.util.UUID.fromString("6be4049a-b8bf-4e18-8172-9501eb70faff")), listOf(java.util.UUID.fromString("a76c8036-dfd9-406a-8558-e7386b57bf42")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("0154a1e3-402b-43a3-adc6-333b2bf8e5d9"), "", null, true, Pair(java.util.UUID.fromString("e69eb7c4-f02b-4f80-b291-131f478cd45d"), java.util.UUID.fromString("d26ff06f-3af5-42d9-b4fe-39447389e84b")), listOf(java.util.UUID.fromString("a76c8036-dfd9-406a-8558-e7386b57bf42")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  /**
   * Children follow array order, with slot 0 before slot 1.
   */
  skillTreeOf(component, *skillNodes.requireNoNulls())
}

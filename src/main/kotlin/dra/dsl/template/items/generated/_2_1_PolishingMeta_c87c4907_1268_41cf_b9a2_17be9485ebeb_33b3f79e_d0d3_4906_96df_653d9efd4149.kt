/*
 * Defines the polishing template. It has one workcell item set labelled Polish and a tree whose
 * Main root has two SkillContainer children with different skill keys, both requiring that set. It
 * lists three robot models and leaves out A_NON_FTS_MODEL, which the other templates here include.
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

object _2_1_PolishingMeta_c87c4907_1268_41cf_b9a2_17be9485ebeb_33b3f79e_d0d3_4906_96df_653d9efd4149:
    TemplateMeta(
        UUID.fromString("c87c4907-1268-41cf-b9a2-17be9485ebeb") to UUID.fromString("33b3f79e-d0d3-4906-96df-653d9efd4149"),
        "2_1 Polishing",
        NameCode("Polishing"),
        "2_1 Polishing",
        listOf(
WorkcellItemSet(UUID.fromString("3d40e53f-3cf9-473a-a2eb-44dba39dd2bf"), Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")), "Polish")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
    )

private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("ba783106-4c69-47d8-9539-7f80185e652c")
  val component: Component = Main(rootId, "", null, false)
  /**
   * The array has two slots, one per container. Adding a container without raising this size makes
   * the extra assignment throw ArrayIndexOutOfBoundsException.
   */
  val skillNodes = arrayOfNulls<SkillTree>(2)

  val skillContainer0 = SkillContainer(java.util.UUID.fromString("6f152ea0-c3da-44d0-bc76-65178fb8fa84"), "", null, true, Pair(java.util.UUID.fromString("6069a319-949e-4cb2-a2c9-d1ed8dab2e78"), java.util.UUID.fromString("084fe6f1-d1e1-4fbd-9675-71354499f434")), listOf(java.util.UUID.fromString("3d40e53f-3cf9-473a-a2eb-44dba39dd2bf")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("86205893-f172-41bc-a5ad-de3cea6f99b5"), "", null, true, Pair(java.util.UUID.fromString("ae0f02a5-c613-46c7-81be-5b7c37f33fda"), java.util.UUID.fromString("7d6240d7-8d6c-4d0c-8574-cbf7f37bb1fd")), listOf(java.util.UUID.fromString("3d40e53f-3cf9-473a-a2eb-44dba39dd2bf")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  /**
   * requireNoNulls rejects any unset slot with IllegalArgumentException before the array is spread
   * into the root's children.
   */
  skillTreeOf(component, *skillNodes.requireNoNulls())
}

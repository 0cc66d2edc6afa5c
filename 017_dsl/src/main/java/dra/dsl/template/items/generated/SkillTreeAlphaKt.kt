package dra.dsl.template.items.generated

import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("ba783106-4c69-47d8-9539-7f80185e652c")
  val component: Component = Main(rootId, "", null, false)
  // Two slots, one per container below. A slot left null makes requireNoNulls throw when this
  // file's class loads.
  val skillNodes = arrayOfNulls<SkillTree>(2)

  // Both containers list 3d40e53f-3cf9-473a-a2eb-44dba39dd2bf as separate literals, so editing one
  // leaves the other unchanged.
  val skillContainer0 = SkillContainer(java.util.UUID.fromString("6f152ea0-c3da-44d0-bc76-65178fb8fa84"), "", null, true, Pair(java.util.UUID.fromString("6069a319-949e-4cb2-a2c9-d1ed8dab2e78"), java.util.UUID.fromString("084fe6f1-d1e1-4fbd-9675-71354499f434")), listOf(java.util.UUID.fromString("3d40e53f-3cf9-473a-a2eb-44dba39dd2bf")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("86205893-f172-41bc-a5ad-de3cea6f99b5"), "", null, true, Pair(java.util.UUID.fromString("ae0f02a5-c613-46c7-81be-5b7c37f33fda"), java.util.UUID.fromString("7d6240d7-8d6c-4d0c-8574-cbf7f37bb1fd")), listOf(java.util.UUID.fromString("3d40e53f-3cf9-473a-a2eb-44dba39dd2bf")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  skillTreeOf(component, *skillNodes.requireNoNulls())
}

package dra.dsl.template.items.generated

import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("ff0e9aae-125c-4f9d-90c8-c5039d10c20f")
  val component: Component = Main(rootId, "", null, false)
  // Two slots, one per container below. A slot left null makes requireNoNulls throw when this
  // file's class loads.
  val skillNodes = arrayOfNulls<SkillTree>(2)

  // Both containers list d7536aa5-0f1f-4aed-ae29-d70aa18f6599 as separate literals, so editing one
  // leaves the other unchanged.
  val skillContainer0 = SkillContainer(java.util.UUID.fromString("ae9573f2-c58b-4f72-bb1b-cd71e6fb8dac"), "", null, true, Pair(java.util.UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"), java.util.UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")), listOf(java.util.UUID.fromString("d7536aa5-0f1f-4aed-ae29-d70aa18f6599")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("8dfd9e12-4799-44e1-90a5-cdfbd136db4e"), "", null, true, Pair(java.util.UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"), java.util.UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")), listOf(java.util.UUID.fromString("d7536aa5-0f1f-4aed-ae29-d70aa18f6599")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  skillTreeOf(component, *skillNodes.requireNoNulls())
}

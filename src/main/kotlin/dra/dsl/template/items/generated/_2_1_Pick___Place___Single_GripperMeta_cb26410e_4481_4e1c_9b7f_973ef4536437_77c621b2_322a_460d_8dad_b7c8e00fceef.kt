/*
 * Defines the single-gripper pick-and-place template for the PGripper item key. It has one
 * workcell item set, PGripper1, and a tree whose Main root has two SkillContainer children, both
 * requiring that set. The children are built into a two-slot nullable array. The array is checked
 * with requireNoNulls before being spread into skillTreeOf.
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

object _2_1_Pick___Place___Single_GripperMeta_cb26410e_4481_4e1c_9b7f_973ef4536437_77c621b2_322a_460d_8dad_b7c8e00fceef:
    TemplateMeta(
        UUID.fromString("cb26410e-4481-4e1c-9b7f-973ef4536437") to UUID.fromString("77c621b2-322a-460d-8dad-b7c8e00fceef"),
        "2_1 Pick & Place - Single Gripper",
        NameCode("Pick & Place - Single Gripper"),
        "2_1 Pick & Place - Single Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("d7536aa5-0f1f-4aed-ae29-d70aa18f6599"), Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), "PGripper1")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * The two skill keys, d75663c2/cb762206 and 01904bd8/d1c9bdd0, are the ones the double-gripper
 * PGripper template repeats once per gripper.
 */
private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("ff0e9aae-125c-4f9d-90c8-c5039d10c20f")
  val component: Component = Main(rootId, "", null, false)
  val skillNodes = arrayOfNulls<SkillTree>(2)

  val skillContainer0 = SkillContainer(java.util.UUID.fromString("ae9573f2-c58b-4f72-bb1b-cd71e6fb8dac"), "", null, true, Pair(java.util.UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"), java.util.UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")), listOf(java.util.UUID.fromString("d7536aa5-0f1f-4aed-ae29-d70aa18f6599")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("8dfd9e12-4799-44e1-90a5-cdfbd136db4e"), "", null, true, Pair(java.util.UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"), java.util.UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")), listOf(java.util.UUID.fromString("d7536aa5-0f1f-4aed-ae29-d70aa18f6599")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  /**
   * requireNoNulls throws IllegalArgumentException if a slot was never assigned. A forgotten
   * assignment therefore fails while tree is initialized instead of producing a null child.
   */
  skillTreeOf(component, *skillNodes.requireNoNulls())
}

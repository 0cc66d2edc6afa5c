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
 * This template has one item, unlike the double-gripper templates. A malformed UUID string here
 * throws IllegalArgumentException on first access to this object, so the failure shows at run
 * time, not at build time.
 */
object _2_1_Pick___Place___Single_GripperMeta_655fd60e_7ed7_44e7_b4a1_d51ea2f8d8f6_f3a7fd6d_c44e_4364_9fd7_edbbc148ecc8:
    TemplateMeta(
        UUID.fromString("655fd60e-7ed7-44e7-b4a1-d51ea2f8d8f6") to UUID.fromString("f3a7fd6d-c44e-4364-9fd7-edbbc148ecc8"),
        "2_1 Pick & Place - Single Gripper",
        NameCode("Pick & Place - Single Gripper"),
        "2_1 Pick & Place - Single Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("507b9ca1-3c9b-45f9-bdb0-311099bf29b6"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("81829be1-f3fb-4fa4-8478-7d089e9b0c9e")
  val component: Component = Main(rootId, "", null, false)
  // Two slots, one per container below. A slot left null makes requireNoNulls throw when this
  // file's class loads.
  val skillNodes = arrayOfNulls<SkillTree>(2)

  // Both containers list a76c8036-dfd9-406a-8558-e7386b57bf42 as separate literals, so editing one
  // leaves the other unchanged.
  val skillContainer0 = SkillContainer(java.util.UUID.fromString("c4cd839f-95f3-4176-a3a8-a363b2871b1e"), "", null, true, Pair(java.util.UUID.fromString("25848c53-6ae3-4250-a01f-c343541ab92f"), java.util.UUID.fromString("6be4049a-b8bf-4e18-8172-9501eb70faff")), listOf(java.util.UUID.fromString("a76c8036-dfd9-406a-8558-e7386b57bf42")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("0154a1e3-402b-43a3-adc6-333b2bf8e5d9"), "", null, true, Pair(java.util.UUID.fromString("e69eb7c4-f02b-4f80-b291-131f478cd45d"), java.util.UUID.fromString("d26ff06f-3af5-42d9-b4fe-39447389e84b")), listOf(java.util.UUID.fromString("a76c8036-dfd9-406a-8558-e7386b57bf42")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  skillTreeOf(component, *skillNodes.requireNoNulls())
}

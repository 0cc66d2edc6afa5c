/*
 * Declares a TemplateMeta singleton and builds, in this same file, the skill tree handed to it.
 * The object supplies an identifier pair, three labels, four WorkcellItemSet entries, that tree
 * and four robot models. The tree has a Main root with eight SkillContainer leaves, which are
 * first stored in a nullable array and then spread as children in index order. Each container
 * cites first UUIDs of WorkcellItemSet entries in the object's list, so those ids must stay in
 * step across both declarations.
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
 * Pallet1 and Pallet2 share the pair 4ed32fe8/46e49c31, so their first UUIDs, 2c5668a5 and
 * d385c074, are what tell them apart and what the tree's containers cite.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Single_GripperMeta_bed04b68_0c0a_4f6f_9e7f_f8344ca26ec7_eb92562e_cdeb_4137_a9a0_15e097a44714 :
  TemplateMeta(
  UUID.fromString("bed04b68-0c0a-4f6f-9e7f-f8344ca26ec7") to UUID.fromString("eb92562e-cdeb-4137-a9a0-15e097a44714"),
  "2_1 CNC IN-Pallet, OUT-Pallet, Single Gripper",
  NameCode("CNC IN-Pallet, OUT-Pallet, Single Gripper"),
  "2_1 CNC IN-Pallet, OUT-Pallet, Single Gripper",
  listOf(
    WorkcellItemSet(UUID.fromString("c60dff63-aed8-4a7f-a5ed-34c4bbdeff0f"), UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), "PGripper1"),
    WorkcellItemSet(UUID.fromString("2c5668a5-3780-499a-b348-cfe95a4f974d"), UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), "Pallet1"),
    WorkcellItemSet(UUID.fromString("d385c074-0ba5-4e2f-a4f5-7699f554f83b"), UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), "Pallet2"),
    WorkcellItemSet(UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222"), UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"), "TC")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL )
)

/**
 * The run block keeps the array and containers local and yields its last expression, the finished
 * tree; an exception thrown here surfaces when the file's top-level properties are first
 * initialized.
 */
private val tree: SkillTree = run {
  val rootId = java.util.UUID.fromString("dbf0c022-c545-4c83-b60a-053c20733dd4")
  val component: Component = Main(rootId, "", null, false)
  /**
   * The size must equal the number of filled slots: a larger size leaves nulls that requireNoNulls
   * rejects with IllegalArgumentException, and writing past a smaller size throws
   * ArrayIndexOutOfBoundsException.
   */
  val skillNodes = arrayOfNulls<SkillTree>(8)

  /**
   * Cites Pallet1 (2c5668a5) and PGripper1 (c60dff63), and it is the only container that uses
   * Pallet1.
   */
  val skillContainer0 = SkillContainer(java.util.UUID.fromString("c27f08c6-7405-4f13-9003-65de8d3bd12a"), "", null, true, Pair(java.util.UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"), java.util.UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")), listOf(java.util.UUID.fromString("2c5668a5-3780-499a-b348-cfe95a4f974d"), java.util.UUID.fromString("c60dff63-aed8-4a7f-a5ed-34c4bbdeff0f")), emptyList())
  skillNodes[0] = skillTreeOf(skillContainer0)

  val skillContainer1 = SkillContainer(java.util.UUID.fromString("39928edd-a79c-42e7-9e0b-c88a9aff6dc5"), "", null, true, Pair(java.util.UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"), java.util.UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")), listOf(java.util.UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222"), java.util.UUID.fromString("c60dff63-aed8-4a7f-a5ed-34c4bbdeff0f")), emptyList())
  skillNodes[1] = skillTreeOf(skillContainer1)

  /**
   * Slots 2 to 5 are the only labelled containers, and each cites TC (8ba4f3a7) alone; their slot
   * order fixes their child order under the root.
   */
  val skillContainer2 = SkillContainer(java.util.UUID.fromString("6de7c0ad-71cb-4520-a446-ec5d7b5ad78c"), "Close TC Door", null, true, Pair(java.util.UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"), java.util.UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")), listOf(java.util.UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222")), emptyList())
  skillNodes[2] = skillTreeOf(skillContainer2)

  val skillContainer3 = SkillContainer(java.util.UUID.fromString("63f135f6-f6e3-452e-8e76-6432607644d1"), "Start TC", null, true, Pair(java.util.UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"), java.util.UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")), listOf(java.util.UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222")), emptyList())
  skillNodes[3] = skillTreeOf(skillContainer3)

  val skillContainer4 = SkillContainer(java.util.UUID.fromString("4cdca8bb-3b14-4c13-bdcd-6bc9ec9f5c21"), "Check TC Ready", null, true, Pair(java.util.UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"), java.util.UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")), listOf(java.util.UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222")), emptyList())
  skillNodes[4] = skillTreeOf(skillContainer4)

  val skillContainer5 = SkillContainer(java.util.UUID.fromString("c99231e0-96be-4abd-8e17-3003181872ea"), "Open TC Door", null, true, Pair(java.util.UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"), java.util.UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")), listOf(java.util.UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222")), emptyList())
  skillNodes[5] = skillTreeOf(skillContainer5)

  val skillContainer6 = SkillContainer(java.util.UUID.fromString("869bd358-bb70-4a10-811a-c874144473cd"), "", null, true, Pair(java.util.UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"), java.util.UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")), listOf(java.util.UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222"), java.util.UUID.fromString("c60dff63-aed8-4a7f-a5ed-34c4bbdeff0f")), emptyList())
  skillNodes[6] = skillTreeOf(skillContainer6)

  /**
   * Cites Pallet2 (d385c074) and PGripper1, and no other container uses Pallet2.
   */
  val skillContainer7 = SkillContainer(java.util.UUID.fromString("4692f3cc-922c-48ef-bf43-01f13ab248c7"), "", null, true, Pair(java.util.UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"), java.util.UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")), listOf(java.util.UUID.fromString("d385c074-0ba5-4e2f-a4f5-7699f554f83b"), java.util.UUID.fromString("c60dff63-aed8-4a7f-a5ed-34c4bbdeff0f")), emptyList())
  skillNodes[7] = skillTreeOf(skillContainer7)

  /**
   * requireNoNulls turns Array<SkillTree?> into Array<SkillTree> so it can be spread as varargs,
   * attaching slots 0 to 7 under the Main root in that order.
   */
  skillTreeOf(component, *skillNodes.requireNoNulls())
}

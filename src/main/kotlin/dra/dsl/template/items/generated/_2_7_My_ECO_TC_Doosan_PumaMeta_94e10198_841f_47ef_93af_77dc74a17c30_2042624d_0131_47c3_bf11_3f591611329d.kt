/*
 * Declares one template as a TemplateMeta object. Its key is a pair of UUIDs, and a single label
 * serves as its name, name code and icon code. It lists three workcell item sets, passes a shared
 * `tree` value, and names the robot models it supports. Each item set is built through the private
 * WorkcellItemSet function at the end of the file.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * `tree` and the robot-model list are passed by position, so they bind to whichever TemplateMeta
 * parameters follow workcellItemSets.
 */
object _2_7_My_ECO_TC_Doosan_PumaMeta_94e10198_841f_47ef_93af_77dc74a17c30_2042624d_0131_47c3_bf11_3f591611329d
: TemplateMeta(
    primaryKey = UUID.fromString("94e10198-841f-47ef-93af-77dc74a17c30") to UUID.fromString("2042624d-0131-47c3-bf11-3f591611329d"),
    name = "2_7 My ECO TC Doosan_Puma",
    nameCode = NameCode("2_7 My ECO TC Doosan_Puma"),
    iconCode = "2_7 My ECO TC Doosan_Puma",
    workcellItemSets = listOf(
        WorkcellItemSet(
            workcellItemSetId = UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12"),
            itemId = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            note = "TCDoosan"
        ),
        WorkcellItemSet(
            workcellItemSetId = UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"),
            itemId = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            note = "Pneumatic_gripper"
        ),
        WorkcellItemSet(
            workcellItemSetId = UUID.fromString("97c8af01-1e06-4ed5-b170-fe1436ea8a37"),
            itemId = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            note = "Electric_Gripper"
        )
    ),
    tree,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The calls above use these parameter names, so they go through this function. It passes
 * workcellItemSetId on as id, the itemId pair as primaryKey and note as name.
 */
private fun WorkcellItemSet(workcellItemSetId: java.util.UUID, itemId: Pair<java.util.UUID, java.util.UUID>, note: String) = dra.dsl.skill.WorkcellItemSet(id = workcellItemSetId, primaryKey = itemId, name = note)

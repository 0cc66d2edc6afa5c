/*
 * Defines a second template with the same display name, name code, icon, airblow, pallet and TC
 * slots, skill tree and robot models as the one above, but under its own primary key. Its two
 * gripper slots reference a different item pair and are labelled PGripper. Slots are again built
 * through a file-private helper that forwards each argument to the library constructor.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * PGripper1 and PGripper2 share one refId pair, and Pallet1 and Pallet2 share another, so each of
 * those item types fills two slots told apart only by id0 and name. The Airblow, Pallet and TC
 * refIds match the first template, but every id0 is new, so slot ids are unique across both
 * templates.
 */
object `2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Double_GripperMeta_bec5dd8b_c193_4d24_a4bb_6b5041e03b95_35c14488_b8cb_43bd_a7a6_e6245027629f`: TemplateMeta(
        primaryKey = Pair(UUID.fromString("bec5dd8b-c193-4d24-a4bb-6b5041e03b95"), UUID.fromString("35c14488-b8cb-43bd-a7a6-e6245027629f")), 
        name = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Double Gripper", 
        nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Double Gripper"), 
        iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Double Gripper", 
        workcellItemSets = listOf(
            WorkcellItemSet(id0 = UUID.fromString("d9ecf3e1-75fc-474e-bad7-9496f929f0cf"), refId = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), name = "PGripper1"),
WorkcellItemSet(id0 = UUID.fromString("717d1512-13fa-4a37-879c-38c90f146008"), refId = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), name = "PGripper2"),
WorkcellItemSet(id0 = UUID.fromString("904a2ca8-464b-49ca-9a0a-99a6628eefcc"), refId = Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")), name = "Airblow"),
WorkcellItemSet(id0 = UUID.fromString("c2ca1ac7-a756-4c3e-8d28-824f9e1247d5"), refId = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")), name = "Pallet1"),
WorkcellItemSet(id0 = UUID.fromString("604f6ae5-cd8b-413e-a8aa-529c32f37be2"), refId = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")), name = "Pallet2"),
WorkcellItemSet(id0 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c"), refId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")), name = "TC")
        ), 
        skillTree = tree, 
        robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * This is the same forwarding helper as in the first file: id0 becomes id and refId becomes
 * primaryKey. Because it is file-private, it does not collide with that file's copy.
 */
private fun WorkcellItemSet(id0: java.util.UUID, refId: Pair<java.util.UUID, java.util.UUID>, name: String) = dra.dsl.skill.WorkcellItemSet(id = id0, primaryKey = refId, name = name)

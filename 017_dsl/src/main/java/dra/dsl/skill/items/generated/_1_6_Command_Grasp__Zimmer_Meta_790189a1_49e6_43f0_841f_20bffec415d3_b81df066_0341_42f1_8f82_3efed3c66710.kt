package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId UUID differs from both halves of id, so each entry carries three separate UUIDs. None
 * of them repeats in any other entry of this set.
 */
@SubId("f1943f07-8368-49c7-a86a-d18f86b7e202")
object _1_6_Command_Grasp__Zimmer_Meta_790189a1_49e6_43f0_841f_20bffec415d3_b81df066_0341_42f1_8f82_3efed3c66710 : SkillMeta(
    id = UUID.fromString("790189a1-49e6-43f0-841f-20bffec415d3") to UUID.fromString("b81df066-0341-42f1-8f82-3efed3c66710"),
    name = "1_6 Command Grasp (Zimmer)",
    nameCode = NameCode("W_TP_00984_02"),
    prefix = "grasp",
    tree = tree,
    otherVersions = listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    state = State.Deprecated,
    robotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

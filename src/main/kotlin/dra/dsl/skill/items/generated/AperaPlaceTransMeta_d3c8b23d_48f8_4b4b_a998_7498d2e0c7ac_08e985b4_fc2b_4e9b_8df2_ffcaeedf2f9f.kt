/*
 * Declares a singleton SkillMeta for the AperaPlaceTrans skill, binding its name, "place" icon
 * code and aperaPlaceTransTree to a primary key made of two UUIDs. It is marked Developing, lists
 * no workcell type keys and names four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

@SubId("14367931-6138-4a13-bfb2-8d0674534024")
object AperaPlaceTransMeta_d3c8b23d_48f8_4b4b_a998_7498d2e0c7ac_08e985b4_fc2b_4e9b_8df2_ffcaeedf2f9f : SkillMeta(
    primaryKey = UUID.fromString("d3c8b23d-48f8-4b4b-a998-7498d2e0c7ac") to UUID.fromString("08e985b4-fc2b-4e9b-8df2-ffcaeedf2f9f"),
    name = "AperaPlaceTrans",
    nameCode = NameCode("AperaPlaceTrans"),
    iconCode = "place",
    skillTree = aperaPlaceTransTree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
)



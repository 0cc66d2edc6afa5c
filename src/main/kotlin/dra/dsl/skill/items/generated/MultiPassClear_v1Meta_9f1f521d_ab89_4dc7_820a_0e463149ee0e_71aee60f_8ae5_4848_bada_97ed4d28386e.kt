/*
 * Declares one skill's metadata as a singleton SkillMeta, pairing two UUIDs as its key and adding
 * its name, icon, skill tree, developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State.Developing

import java.util.UUID

/**
 * The SubId UUID differs from both primaryKey UUIDs, and workcellTypePrimaryKeys is empty, so no
 * workcell type is listed.
 */
@SubId("b863da50-ef8a-45a1-8632-ba097cda6363")
object MultiPassClear_v1Meta_9f1f521d_ab89_4dc7_820a_0e463149ee0e_71aee60f_8ae5_4848_bada_97ed4d28386e : SkillMeta(
    primaryKey = UUID.fromString("9f1f521d-ab89-4dc7-820a-0e463149ee0e") to UUID.fromString("71aee60f-8ae5-4848-bada-97ed4d28386e"),
    name = "MultiPassClear_v1",
    nameCode = NameCode("MultiPassClear_v1"),
    iconCode = "airblow",
    skillTree = multiPassClearTree,
    workcellTypePrimaryKeys = emptyList(),
    state = Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
)



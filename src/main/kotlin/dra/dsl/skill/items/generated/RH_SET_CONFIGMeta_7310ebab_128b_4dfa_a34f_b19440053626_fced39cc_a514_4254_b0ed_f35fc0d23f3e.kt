/*
 * Declares the RH_SET_CONFIG skill's metadata as a SkillMeta singleton, which takes its form and
 * script from setConfigTree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The skill is keyed by its UUID pair and uses the measure icon. It is marked Developing, tied to
 * no workcell types, and offered on four robot models.
 */
@SubId("4932a257-e5a5-4ddc-84f3-f7940f65c9a1")
object RH_SET_CONFIGMeta_7310ebab_128b_4dfa_a34f_b19440053626_fced39cc_a514_4254_b0ed_f35fc0d23f3e : SkillMeta(
    primaryKey = Pair(UUID.fromString("7310ebab-128b-4dfa-a34f-b19440053626"),UUID.fromString("fced39cc-a514-4254-b0ed-f35fc0d23f3e")),
    name = "RH_SET_CONFIG",
    nameCode = NameCode("RH_SET_CONFIG"),
    iconCode = "measure",
    skillTree = setConfigTree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL),
)



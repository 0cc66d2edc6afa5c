/*
 * Registers RH_SET_LED as a singleton SkillMeta, tying a two-UUID primary key to its name codes,
 * the rhSetLedTree skill tree and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The key pair repeats the UUIDs in the file name, and the state marks the skill as still
 * developing.
 */
@SubId("e9eba5cf-88de-49a7-abef-a68dfc8de742")
object RH_SET_LEDMeta_b5e1927e_dff3_4acb_bdd1_4f433a8e748e_1daaabcc_6089_4352_9e52_27265ca46939 : SkillMeta(
    primaryKey = Pair(
        UUID.fromString("b5e1927e-dff3-4acb-bdd1-4f433a8e748e"),
        UUID.fromString("1daaabcc-6089-4352-9e52-27265ca46939")
    ),
    name = "RH_SET_LED",
    nameCode = NameCode("RH_SET_LED"),
    iconCode = "measure",
    skillTree = rhSetLedTree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



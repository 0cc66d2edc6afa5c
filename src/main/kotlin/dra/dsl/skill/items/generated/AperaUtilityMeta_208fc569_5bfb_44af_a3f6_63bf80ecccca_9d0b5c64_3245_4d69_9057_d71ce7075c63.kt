/*
 * Registers the metadata for the AperaUtility skill, tying aperaUtilityTree to an id pair, a
 * display name, the Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The id pair matches the two UUIDs in the names of this file and of the tree's file.
 */
@SubId("727b1a24-7b3b-441c-89c8-a971d939b150")
object AperaUtilityMeta_208fc569_5bfb_44af_a3f6_63bf80ecccca_9d0b5c64_3245_4d69_9057_d71ce7075c63 : SkillMeta(
    UUID.fromString("208fc569-5bfb-44af-a3f6-63bf80ecccca") to UUID.fromString("9d0b5c64-3245-4d69-9057-d71ce7075c63"),
    "AperaUtility",
    NameCode("AperaUtility"),
    "popup",
    aperaUtilityTree,
    emptyList(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)

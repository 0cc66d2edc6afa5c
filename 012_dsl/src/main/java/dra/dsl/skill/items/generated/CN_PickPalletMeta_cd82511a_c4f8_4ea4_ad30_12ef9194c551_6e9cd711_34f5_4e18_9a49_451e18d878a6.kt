package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Skill "CN_PickPallet" is registered in the Developing state with an empty second list. It is
 * offered only for the four robot models listed below.
 */
@SubId("255a62ab-91fe-4750-8469-9b17682a3350")
object CN_PickPalletMeta_cd82511a_c4f8_4ea4_ad30_12ef9194c551_6e9cd711_34f5_4e18_9a49_451e18d878a6: SkillMeta(
    UUID.fromString("cd82511a-c4f8-4ea4-ad30-12ef9194c551") to UUID.fromString("6e9cd711-34f5-4e18-9a49-451e18d878a6"), 
    "CN_PickPallet", NameCode("PickPallet"), "palletPick",
    tree, listOf(
    ),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)

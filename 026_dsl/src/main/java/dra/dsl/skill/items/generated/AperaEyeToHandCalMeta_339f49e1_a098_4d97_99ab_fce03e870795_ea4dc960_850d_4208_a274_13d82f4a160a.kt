package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Skill metadata in the Developing state, offered for the M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL
 * and H_MODEL robot models.
 */
@SubId("c4a72575-cfc9-4f5e-8e80-74b356acc1d2")
object AperaEyeToHandCalMeta_339f49e1_a098_4d97_99ab_fce03e870795_ea4dc960_850d_4208_a274_13d82f4a160a :SkillMeta(
UUID.fromString("339f49e1-a098-4d97-99ab-fce03e870795") to UUID.fromString("ea4dc960-850d-4208-a274-13d82f4a160a"),
"AperaEyeToHandCal",
NameCode("AperaEyeToHandCal"),
"wait",
tree,
emptyList(),
SkillMeta.State.Developing,
listOf(
SkillMeta.RobotModel.M_MODEL,
SkillMeta.RobotModel.A_FTS_MODEL,
SkillMeta.RobotModel.A_NON_FTS_MODEL,
SkillMeta.RobotModel.H_MODEL))

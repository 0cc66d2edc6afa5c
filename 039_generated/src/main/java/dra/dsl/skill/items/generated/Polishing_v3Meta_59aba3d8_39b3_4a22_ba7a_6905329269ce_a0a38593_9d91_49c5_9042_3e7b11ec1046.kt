/*
 * Declares one skill's metadata as a singleton SkillMeta with its UUID pair, name, name code,
 * start string, tree, an empty list, Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The SubId UUID is separate from both UUIDs parsed into the constructor pair.
 */
@SubId("66e2aa1a-4421-4ace-80e4-1ecfcc070ba6")
object Polishing_v3Meta_59aba3d8_39b3_4a22_ba7a_6905329269ce_a0a38593_9d91_49c5_9042_3e7b11ec1046 : SkillMeta(
    (UUID.fromString("59aba3d8-39b3-4a22-ba7a-6905329269ce") to UUID.fromString("a0a38593-9d91-49c5-9042-3e7b11ec1046")),
    "Polishing_v3",
    NameCode("Polishing_v3"),
    "polishingStart",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.H_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL)
)

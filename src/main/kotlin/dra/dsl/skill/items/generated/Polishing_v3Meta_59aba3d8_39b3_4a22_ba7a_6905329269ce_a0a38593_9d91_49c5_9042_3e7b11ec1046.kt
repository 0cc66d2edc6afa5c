/*
 * Declares the Polishing_v3 skill as a SkillMeta singleton keyed by a UUID pair, with
 * "polishingStart" as its entry string, the shared tree value, Developing state and four robot
 * models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("43c8e2da-31e0-4e0f-963f-10ad0769b832")
object Polishing_v3Meta_59aba3d8_39b3_4a22_ba7a_6905329269ce_a0a38593_9d91_49c5_9042_3e7b11ec1046 : SkillMeta(
    UUID.fromString("59aba3d8-39b3-4a22-ba7a-6905329269ce") to UUID.fromString("a0a38593-9d91-49c5-9042-3e7b11ec1046"),
    "Polishing_v3",
    NameCode("Polishing_v3"),
    "polishingStart",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL, RobotModel.A_NON_FTS_MODEL)
)

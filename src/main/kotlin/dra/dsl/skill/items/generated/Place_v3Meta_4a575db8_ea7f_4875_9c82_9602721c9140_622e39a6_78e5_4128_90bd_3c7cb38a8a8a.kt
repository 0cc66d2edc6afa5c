/*
 * Declares a singleton SkillMeta for the "Place_v3" skill, passing its constructor a pair of
 * UUIDs, name values, `tree`, an empty list, the Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This SubId UUID is distinct from both UUIDs in the constructor pair.
 */
@SubId("cf7e7a3c-1a33-43e6-bd8c-9835d19a5a62")
object Place_v3Meta_4a575db8_ea7f_4875_9c82_9602721c9140_622e39a6_78e5_4128_90bd_3c7cb38a8a8a : SkillMeta(
    UUID.fromString("4a575db8-ea7f-4875-9c82-9602721c9140") to UUID.fromString("622e39a6-78e5-4128-90bd-3c7cb38a8a8a"),
    "Place_v3",
    NameCode("Place_v3"),
    "place",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

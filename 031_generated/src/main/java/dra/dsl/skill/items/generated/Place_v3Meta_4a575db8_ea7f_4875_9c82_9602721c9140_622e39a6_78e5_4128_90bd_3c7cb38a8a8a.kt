/*
 * Declares the Place_v3 skill as a SkillMeta singleton keyed by a UUID pair, with "place" as its
 * entry string, the shared tree value, an empty list, Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("fb19f3d1-d042-4664-b1eb-5b451d8800e1")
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

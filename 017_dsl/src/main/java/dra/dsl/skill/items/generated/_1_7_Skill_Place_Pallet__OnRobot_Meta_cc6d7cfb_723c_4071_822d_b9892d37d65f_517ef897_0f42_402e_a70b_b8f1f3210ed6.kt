package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Only this object lists the second pair. The first pair and NameCode W_TP_01075_01 are shared
 * with the electric and pneumatic Place Pallet objects.
 */
@SubId("e2fd14ef-da4c-4aea-93fa-fc21b698109c")
object `_1_7_Skill_Place_Pallet__OnRobot_Meta_cc6d7cfb_723c_4071_822d_b9892d37d65f_517ef897_0f42_402e_a70b_b8f1f3210ed6` : SkillMeta(
    UUID.fromString("cc6d7cfb-723c-4071-822d-b9892d37d65f") to UUID.fromString("517ef897-0f42-402e-a70b-b8f1f3210ed6"),
    "1_7 Skill Place Pallet (OnRobot)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

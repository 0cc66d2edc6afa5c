/*
 * Declares a deprecated skill's metadata, with key palletPlace, as a singleton SkillMeta subclass.
 * Its constructor receives the UUID pair, the names, tree, the listed UUID pairs, the state and
 * four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Both list pairs are copies: the 4ed32fe8 pair comes from the palletPick object and the abbab691
 * pair from the first pick object. A change to one copy must be repeated in the other.
 */
@SubId("49a1509d-d884-455b-b86a-1f42ed419c60")
object _1_2_Skill_Place_Pallet__Robotiq_Meta_c486975d_ab6a_449a_b6ef_0371f93f27c5_24de9f41_14c8_4cd5_8c78_889f612f3148
    : SkillMeta(
    UUID.fromString("c486975d-ab6a-449a-b6ef-0371f93f27c5") to UUID.fromString("24de9f41-14c8-4cd5-8c78-889f612f3148"),
    "1_2 Skill Place Pallet (Robotiq)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



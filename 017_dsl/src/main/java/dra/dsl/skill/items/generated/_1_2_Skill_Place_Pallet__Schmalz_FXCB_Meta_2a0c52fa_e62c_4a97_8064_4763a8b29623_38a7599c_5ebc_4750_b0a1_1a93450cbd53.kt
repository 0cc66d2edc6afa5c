package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * All three pallet place skills share NameCode W_TP_01075_01 and the key "palletPlace". Neither
 * value identifies this skill on its own; the first UUID pair does.
 */
@SubId("8f8d5156-2814-4c7a-95a0-362a4c41a60b")
object _1_2_Skill_Place_Pallet__Schmalz_FXCB_Meta_2a0c52fa_e62c_4a97_8064_4763a8b29623_38a7599c_5ebc_4750_b0a1_1a93450cbd53
    : SkillMeta(
    UUID.fromString("2a0c52fa-e62c-4a97-8064-4763a8b29623") to UUID.fromString("38a7599c-5ebc-4750-b0a1-1a93450cbd53"),
    "1_2 Skill Place Pallet (Schmalz_FXCB)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

// "Place Pallet Schmalz_FXCB"
@SubId("1e7303cf-1acb-4fd2-bbb4-808b2e21299b")
internal object
/**
 * The second associated item is the same one the Schmalz_FXCB pick skill lists. Every skill here
 * is State.Deprecated and lists the same four robot models. The family string groups it with the
 * other palletPlace entries.
 */
_1_5_Skill_Place_Pallet__Schmalz_FXCB_Meta_fa74307f_a197_4262_9f8b_6c5bd5984ffa_be0bfec7_21e9_4d93_a254_ae7d072ae506
    : SkillMeta(
    java.util.UUID.fromString("fa74307f-a197-4262-9f8b-6c5bd5984ffa") to java.util.UUID.fromString("be0bfec7-21e9-4d93-a254-ae7d072ae506"),
    name = "1_5 Skill Place Pallet (Schmalz_FXCB)",
    description = NameCode("W_TP_01075_01"),
    family = "palletPlace",
    tree = tree,
    associatedItems = listOf(
        java.util.UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to java.util.UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    state = State.Deprecated,
    supportedModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

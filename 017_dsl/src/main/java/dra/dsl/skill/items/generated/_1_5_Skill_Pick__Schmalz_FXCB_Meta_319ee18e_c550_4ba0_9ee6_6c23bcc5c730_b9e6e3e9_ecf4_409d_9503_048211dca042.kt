package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

/**
 * Each skill has its own SubId, separate from the UUID pair passed to SkillMeta below.
 */
@SubId("979a73b0-036d-44ef-a694-cda673c3c8b0")
internal object
/**
 * The object name ends with that pair. Its associated item is also listed by the Schmalz_FXCB
 * pallet place skill.
 */
_1_5_Skill_Pick__Schmalz_FXCB_Meta_319ee18e_c550_4ba0_9ee6_6c23bcc5c730_b9e6e3e9_ecf4_409d_9503_048211dca042
    : SkillMeta(
    java.util.UUID.fromString("319ee18e-c550-4ba0-9ee6-6c23bcc5c730") to java.util.UUID.fromString("b9e6e3e9-ecf4-409d-9503-048211dca042"),
    name = "1_5 Skill Pick (Schmalz_FXCB)",
    description = NameCode("W_TP_01072_01"),
    family = "pick",
    tree = tree,
    associatedItems = listOf(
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

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Schmalz_FXCB variant of Pick Pallet. It has the same versionCode W_TP_01074_01 and viewType
 * "palletPick" as the other Pick Pallet grippers. Between them, only the identifiers, name, tree
 * and second sharedIdMap pair differ.
 */
@SubId("d510b91a-6d82-417e-a8b8-a51e8fd83c76")
@Suppress("ClassName")
object `_1_4_1b_Skill_Pick_Pallet__Schmalz_FXCB_Meta_954f9df9_7227_4054_84a9_c41f055656d6_c35212d6_a8f0_4ece_bde0_23a46dd107ab`
    : SkillMeta(
    UUID.fromString("954f9df9-7227-4054-84a9-c41f055656d6") to UUID.fromString("c35212d6-a8f0-4ece-bde0-23a46dd107ab"),

    name = "1_4_1b Skill Pick Pallet (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01074_01"),
    iconCode = "palletPick",

    skillTree = dra.dsl.skill.items.generated.`_954f9df9_7227_4054_84a9_c41f055656d6_c35212d6_a8f0_4ece_bde0_23a46dd107abKt`.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)



package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Schmalz_FXCB variant of Place Pallet. Its tree facade begins with "A3768213" instead of an
 * underscore, but it still encodes the UUID pair from the first argument. The SubId is a separate
 * UUID from that pair.
 */
@SubId("e88ea8bd-a705-4675-9be6-a1f34d49ad6b")
@Suppress("ClassName")
object `_1_4_1b_Skill_Place_Pallet__Schmalz_FXCB_Meta_a3768213_1e98_4477_bd73_6c59523162ad_576c472d_05b0_4404_89f8_c364ddfef3a9`
    : SkillMeta(
    UUID.fromString("a3768213-1e98-4477-bd73-6c59523162ad") to UUID.fromString("576c472d-05b0-4404-89f8-c364ddfef3a9"),

    name = "1_4_1b Skill Place Pallet (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",

    skillTree = dra.dsl.skill.items.generated.`A3768213_1e98_4477_bd73_6c59523162ad_576c472d_05b0_4404_89f8_c364ddfef3a9Kt`.tree,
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



package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The second versionsWithId pair matches Place (Schmalz_FXCB). The first is common to all Pick
 * Pallet objects.
 */
@SubId("1394235b-fe7a-473b-8cf5-19d8440a7b91")
object
/**
 * Only the SubId, SubkoID, name and second versions pair set this object apart from the other Pick
 * Pallet objects.
 */
_1_6_3_Skill_Pick_Pallet__Schmalz_FXCB_Meta_89802ed6_c721_4ced_b6f3_e28135a49ff6_df846bcb_8a78_4b1c_bb07_b26bb0dbd1a9
: SkillMeta(
    primaryKey
        = UUID.fromString("89802ed6-c721-4ced-b6f3-e28135a49ff6")
            to
        UUID.fromString("df846bcb-8a78-4b1c-bb07-b26bb0dbd1a9")
    ,
    name
        = "1_6_3 Skill Pick Pallet (Schmalz_FXCB)",
    nameCode
        = NameCode("W_TP_01074_01"),
    iconCode
        = "palletPick",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169")
            to
        UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b")
            to
        UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}



package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Shares nameCode W_TP_01074_01 and title palletPick with the other pallet pick entries. Those two
 * fields do not tell the variants apart; the zones pair and the object name do.
 */
@SubId("db6097d0-57aa-40a1-92c8-5a1c144b8410")
object `_1_7_Skill_Pick_Pallet__Zimmer_Meta_7226edf8_2245_48e7_912c_1088d7ec5f8d_b7853f6e_8e55_4606_ad98_fd4dde39056a`: SkillMeta(
    primaryKey= UUID.fromString("7226edf8-2245-48e7-912c-1088d7ec5f8d") to UUID.fromString("b7853f6e-8e55-4606-ad98-fd4dde39056a"),
    name= "1_7 Skill Pick Pallet (Zimmer)",
    nameCode= NameCode("W_TP_01074_01"),
    iconCode= "palletPick",
    skillTree= PickPalletZimmerSkillTree.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)



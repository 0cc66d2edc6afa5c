/*
 * Singleton SkillMeta instance for a second variant of the deprecated pallet-pick skill. It is
 * built entirely from constructor arguments, and its body is empty.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("b3a31ce9-3c50-4c46-8c47-784b1ca9e706")
object
/**
 * The first workcell pair matches the other pallet-pick object, and the second matches this
 * variant's insert metadata. The name, keys and second pair are what set the two pallet-pick
 * entries apart. nameCode, iconCode, state and the four-model robotModel list are the same in
 * both.
 */
_1_6_3_Skill_Pick_Pallet__Robotiq_Meta_79be2800_3b19_48f2_98a8_e7e7feccd284_c06bbcb5_5719_478d_8fab_cde79b5bec8f
: SkillMeta(
    primaryKey
        = UUID.fromString("79be2800-3b19-48f2-98a8-e7e7feccd284")
            to
        UUID.fromString("c06bbcb5-5719-478d-8fab-cde79b5bec8f")
    ,
    name
        = "1_6_3 Skill Pick Pallet (Robotiq)",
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
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0")
            to
        UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}



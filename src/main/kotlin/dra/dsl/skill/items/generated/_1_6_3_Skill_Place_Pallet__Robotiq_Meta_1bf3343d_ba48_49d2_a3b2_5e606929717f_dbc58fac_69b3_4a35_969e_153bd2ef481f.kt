/*
 * Declares a singleton SkillMeta for the Robotiq variant of the pallet-place skill. It shares the
 * display-name pattern, the NameCode, the palletPlace key, the tree value, the Deprecated state
 * and the four robot models with the OnRobot variant. Only its UUIDs differ.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * As a Kotlin object, this is built once on first access from constants only. The second UUID pair
 * in the list is the only list entry that differs from the OnRobot variant. The SubId and the
 * identifying pair also differ.
 */
@SubId("40ade6d2-da1e-49f8-93fb-5cd8246e43e6")
object _1_6_3_Skill_Place_Pallet__Robotiq_Meta_1bf3343d_ba48_49d2_a3b2_5e606929717f_dbc58fac_69b3_4a35_969e_153bd2ef481f :
    SkillMeta(
        UUID.fromString("1bf3343d-ba48-49d2-a3b2-5e606929717f") to UUID.fromString("dbc58fac-69b3-4a35-969e-153bd2ef481f"),
        "1_6_3 Skill Place Pallet (Robotiq)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its second list pair equals that of the pick-pallet object with the same name suffix, and its
 * first list pair is the one shared by all pallet objects; only its own UUIDs and SubId differ.
 */
@SubId("bd2373c2-3d32-4a5b-9a99-f127fb27b056")
object _1_6_3_Skill_Place_Pallet__Zimmer_Meta_369e634b_5623_4365_a054_2062f708a02e_15340ea1_311b_496c_93b7_0a2d3aded788 :
    SkillMeta(
        UUID.fromString("369e634b-5623-4365-a054-2062f708a02e") to UUID.fromString("15340ea1-311b-496c-93b7-0a2d3aded788"),
        "1_6_3 Skill Place Pallet (Zimmer)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

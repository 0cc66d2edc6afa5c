package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name ends with the same two UUIDs as the first pair passed to SkillMeta, so they must
 * change together. Its second list pair equals that of the place-pallet object with the same name
 * suffix.
 */
@SubId("93309ceb-ca19-4916-9874-b95785165c03")
object _1_6_3_Skill_Pick_Pallet__Zimmer_Meta_57d87e03_4ab3_43e4_85e9_1e7cda3e256c_75fab19a_c164_4d0e_8637_4b56c91acd32 :
    SkillMeta(
        UUID.fromString("57d87e03-4ab3-43e4-85e9-1e7cda3e256c") to UUID.fromString("75fab19a-c164-4d0e-8637-4b56c91acd32"),
        "1_6_3 Skill Pick Pallet (Zimmer)",
        NameCode("W_TP_01074_01"),
        "palletPick",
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

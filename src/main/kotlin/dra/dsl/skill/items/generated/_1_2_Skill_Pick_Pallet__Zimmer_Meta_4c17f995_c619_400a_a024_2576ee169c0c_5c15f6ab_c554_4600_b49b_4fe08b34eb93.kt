/*
 * Registers one skill's metadata as a singleton SkillMeta subclass, whose constructor receives
 * every value when the object is initialized. Arguments before robotModel are positional, so their
 * order must follow SkillMeta's parameters; swapping the two strings would still compile.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its first list pair reappears in the palletPlace object's list, and its second is the only pair
 * of the second pick object.
 */
@SubId("66feabeb-23ed-455c-af59-fe279c80e96c")
object _1_2_Skill_Pick_Pallet__Zimmer_Meta_4c17f995_c619_400a_a024_2576ee169c0c_5c15f6ab_c554_4600_b49b_4fe08b34eb93
    : SkillMeta(
    UUID.fromString("4c17f995-c619-400a-a024-2576ee169c0c") to UUID.fromString("5c15f6ab-c554-4600-b49b-4fe08b34eb93"),
    "1_2 Skill Pick Pallet (Zimmer)",
    NameCode("W_TP_01074_01"),
    "palletPick",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )

)



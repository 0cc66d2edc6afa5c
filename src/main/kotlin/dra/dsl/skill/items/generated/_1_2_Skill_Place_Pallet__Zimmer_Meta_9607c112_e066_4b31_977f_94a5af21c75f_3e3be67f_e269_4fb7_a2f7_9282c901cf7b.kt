/*
 * Defines one deprecated SkillMeta singleton keyed "palletPlace", built by passing its own UUID
 * pair, display name, NameCode, the shared tree, two listed UUID pairs and four robot models to
 * the superclass constructor.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * It shares NameCode W_TP_01075_01 and the key "palletPlace" with the Robotiq pallet place skill.
 * Only its own UUID pair and its second listed pair, f840eb6d rather than abbab691, tell the two
 * apart.
 */
@SubId("a01367da-b5ae-4747-a127-4ceb7de258b9")
object _1_2_Skill_Place_Pallet__Zimmer_Meta_9607c112_e066_4b31_977f_94a5af21c75f_3e3be67f_e269_4fb7_a2f7_9282c901cf7b
    : SkillMeta(
    UUID.fromString("9607c112-e066-4b31-977f-94a5af21c75f") to UUID.fromString("3e3be67f-e269-4fb7-a2f7-9282c901cf7b"),
    "1_2 Skill Place Pallet (Zimmer)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



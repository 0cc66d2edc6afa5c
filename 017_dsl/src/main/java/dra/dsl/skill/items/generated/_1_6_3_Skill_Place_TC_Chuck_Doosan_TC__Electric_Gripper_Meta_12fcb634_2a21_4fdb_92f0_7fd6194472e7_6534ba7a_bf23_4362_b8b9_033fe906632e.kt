package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Same list as the chuck pick object, but NameCode W_TP_01077_01 and key "chuckPlace" instead of
 * W_TP_01076_01 and "chuckPick". All four RobotModel values are listed, as in every object here.
 */
@SubId("0edd262c-c180-4059-abe1-155f879c1576")
object _1_6_3_Skill_Place_TC_Chuck_Doosan_TC__Electric_Gripper_Meta_12fcb634_2a21_4fdb_92f0_7fd6194472e7_6534ba7a_bf23_4362_b8b9_033fe906632e :
    SkillMeta(
        UUID.fromString("12fcb634-2a21-4fdb-92f0-7fd6194472e7") to UUID.fromString("6534ba7a-bf23-4362-b8b9-033fe906632e"),
        "1_6_3 Skill Place TC Chuck(Contoso TC)(Electric Gripper)",
        NameCode("W_TP_01077_01"),
        "chuckPlace",
        tree,
        listOf(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

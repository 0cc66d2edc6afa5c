package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Both list pairs are identical to those of the chuck place object, so pick and place depend on
 * the same two entries while keeping their own UUID pair, SubId, NameCode and key.
 */
@SubId("8367387d-28bd-4153-94ba-01aed8a4a653")
object _1_6_3_Skill_Pick_TC_Chuck_Doosan_TC__Electric_Gripper_Meta_02a023a4_6869_4e57_b7f1_be985a74944d_a64f3062_e52b_42a1_bd80_8b404d48bb9f :
    SkillMeta(
        UUID.fromString("02a023a4-6869-4e57-b7f1-be985a74944d") to UUID.fromString("a64f3062-e52b-42a1-bd80-8b404d48bb9f"),
        "1_6_3 Skill Pick TC Chuck(Contoso TC)(Electric Gripper)",
        NameCode("W_TP_01076_01"),
        "chuckPick",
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

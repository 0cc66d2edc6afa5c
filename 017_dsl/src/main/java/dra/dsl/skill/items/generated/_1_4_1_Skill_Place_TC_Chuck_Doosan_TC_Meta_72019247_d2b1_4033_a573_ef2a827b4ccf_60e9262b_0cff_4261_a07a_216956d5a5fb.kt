package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Every UUID here is parsed by UUID.fromString when the object is first accessed, so a malformed
 * string throws then rather than at compile time. The pairs and the name code W_TP_01077_01 are
 * not shared with any other object here.
 */
@SubId("74bc4633-b4c4-4a93-beb5-14f685693edd")
object _1_4_1_Skill_Place_TC_Chuck_Doosan_TC_Meta_72019247_d2b1_4033_a573_ef2a827b4ccf_60e9262b_0cff_4261_a07a_216956d5a5fb :
    SkillMeta(
        UUID.fromString("72019247-d2b1-4033-a573-ef2a827b4ccf") to UUID.fromString("60e9262b-0cff-4261-a07a-216956d5a5fb"),
        "1_4_1 Skill Place TC Chuck(Doosan TC)",
        NameCode("W_TP_01077_01"),
        "chuckPlace",
        tree,
        listOf(
            Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            ),
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        ),
    )

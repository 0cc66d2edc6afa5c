/*
 * Declares a deprecated skill's metadata as a singleton SkillMeta subclass, built from fixed
 * constructor arguments when the object is first accessed. Each UUID literal goes through
 * UUID.fromString, which throws IllegalArgumentException at that point if the literal is
 * malformed.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Neither UUID pair in its list appears in any other object here, unlike the pick and pallet
 * skills, which share pairs.
 */
@SubId("d9d08922-4928-42c9-a796-1d57050fa4cf")
object _1_2_Skill_Pick_TC_Chuck_Doosan_TC_Meta_a7ac42a5_5bdf_49cb_bc3b_4e7fcfebe4d1_cbd27b75_6237_4e6a_b042_bbea971247fa
    : SkillMeta(
    UUID.fromString("a7ac42a5-5bdf-49cb-bc3b-4e7fcfebe4d1") to UUID.fromString("cbd27b75-6237-4e6a-b042-bbea971247fa"),
    "1_2 Skill Pick TC Chuck(Acme TC)",
    NameCode("W_TP_01076_01"),
    "chuckPick",
    tree,
    listOf(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



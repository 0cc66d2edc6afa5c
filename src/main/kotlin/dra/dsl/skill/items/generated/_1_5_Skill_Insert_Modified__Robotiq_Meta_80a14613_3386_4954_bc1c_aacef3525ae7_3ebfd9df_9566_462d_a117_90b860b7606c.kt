/*
 * Declares a singleton that passes fixed metadata for a deprecated insert skill to SkillMeta,
 * including the key "insert" and the three robot models it lists. Being a Kotlin object, it is
 * built on first access.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its one UUID pair also appears in the Robotiq pick and pallet-pick skills. A_NON_FTS_MODEL is
 * left out here.
 */
@SubId("71d4b14c-eeea-485f-ae78-33fc5c42ae10")
object _1_5_Skill_Insert_Modified__Robotiq_Meta_80a14613_3386_4954_bc1c_aacef3525ae7_3ebfd9df_9566_462d_a117_90b860b7606c : SkillMeta(
    UUID.fromString("80a14613-3386-4954-bc1c-aacef3525ae7") to UUID.fromString("3ebfd9df-9566-462d-a117-90b860b7606c"),
    "1_5 Skill Insert Modified (Robotiq)",
    NameCode("W_TP_01101_01"),
    "insert",
    tree,
    listOf(
	Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"), UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)

/*
 * Registers a deprecated pallet-place skill as a singleton SkillMeta. All values are constants,
 * and the node tree is read from another generated holder.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The workcell key pairs are identical to the Robotiq pick entry's. The pick and place entries
 * differ by their UUID pair, nameCode and iconCode. That UUID pair repeats in this object's name
 * and in the holder supplying skillTree.
 */
@SubId("0ecc4065-4873-4549-930a-154fc33fb3e6")
@Suppress("ClassName")
object `_1_4_1b_Skill_Place_Pallet__Robotiq_Meta_841436d3_ab9c_477a_b51d_dbc3acdac9be_f4469ecc_ee77_4022_9ff0_3adcc63b6b6d`
    : SkillMeta(
    UUID.fromString("841436d3-ab9c-477a-b51d-dbc3acdac9be") to UUID.fromString("f4469ecc-ee77-4022-9ff0-3adcc63b6b6d"),

    name = "1_4_1b Skill Place Pallet (Robotiq)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",

    skillTree = dra.dsl.skill.items.generated.`_841436d3_ab9c_477a_b51d_dbc3acdac9be_f4469ecc_ee77_4022_9ff0_3adcc63b6b6dKt`.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)



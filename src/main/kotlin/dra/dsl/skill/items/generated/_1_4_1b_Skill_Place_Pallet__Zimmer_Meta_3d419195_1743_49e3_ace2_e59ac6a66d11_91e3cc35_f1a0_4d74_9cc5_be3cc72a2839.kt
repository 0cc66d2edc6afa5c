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
 * The workcell key pairs are the same two as in the Zimmer pick entry. The UUID pair in the first
 * argument is spelled again in this object's name and in the holder name that supplies skillTree.
 */
@SubId("86120edf-7022-4dc8-8268-6594506b7fd6")
@Suppress("ClassName")
object `_1_4_1b_Skill_Place_Pallet__Zimmer_Meta_3d419195_1743_49e3_ace2_e59ac6a66d11_91e3cc35_f1a0_4d74_9cc5_be3cc72a2839`
    : SkillMeta(
    UUID.fromString("3d419195-1743-49e3-ace2-e59ac6a66d11") to UUID.fromString("91e3cc35-f1a0-4d74-9cc5-be3cc72a2839"),

    name = "1_4_1b Skill Place Pallet (Zimmer)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",

    skillTree = dra.dsl.skill.items.generated.`_3d419195_1743_49e3_ace2_e59ac6a66d11_91e3cc35_f1a0_4d74_9cc5_be3cc72a2839Kt`.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)



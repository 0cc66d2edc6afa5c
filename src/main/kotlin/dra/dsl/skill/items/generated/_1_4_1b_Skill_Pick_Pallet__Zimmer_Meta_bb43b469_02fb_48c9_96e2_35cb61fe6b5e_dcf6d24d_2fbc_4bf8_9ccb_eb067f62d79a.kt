/*
 * Registers a deprecated pallet-pick skill as a singleton SkillMeta. All values are constants, and
 * the node tree is read from another generated holder rather than built here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The UUID pair in the first argument matches the one in this object's name and in the holder
 * supplying skillTree. The second workcell key pair is also used by the Zimmer place entry. The
 * name code and icon match the other pick entries.
 */
@SubId("d22ae457-79ba-424c-9428-f3dcbf7c57ef")
@Suppress("ClassName")
object `_1_4_1b_Skill_Pick_Pallet__Zimmer_Meta_bb43b469_02fb_48c9_96e2_35cb61fe6b5e_dcf6d24d_2fbc_4bf8_9ccb_eb067f62d79a`
    : SkillMeta(
    UUID.fromString("bb43b469-02fb-48c9-96e2-35cb61fe6b5e") to UUID.fromString("dcf6d24d-2fbc-4bf8-9ccb-eb067f62d79a"),

    name = "1_4_1b Skill Pick Pallet (Zimmer)",
    nameCode = NameCode("W_TP_01074_01"),
    iconCode = "palletPick",

    skillTree = dra.dsl.skill.items.generated.`Bb43b469_02fb_48c9_96e2_35cb61fe6b5e_dcf6d24d_2fbc_4bf8_9ccb_eb067f62d79aKt`.tree,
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



/*
 * Singleton SkillMeta instance for a deprecated pallet-pick skill. It passes all of its data,
 * including two workcell type pairs, to the superclass constructor. It has no body logic and is
 * created once, on first access.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("05f76a22-8e74-43b3-9d0b-4137c35eed13")
object
/**
 * workcellTypePrimaryKeys holds two pairs. The first is shared with the other pallet-pick object,
 * and the second with the matching insert variant. Each UUID.fromString call runs at object
 * initialization and throws IllegalArgumentException on a malformed string. robotModel lists all
 * four models.
 */
_1_6_3_Skill_Pick_Pallet__OnRobot_Meta_05db6916_dc39_4d37_a821_adb28c9de55c_02e5c365_9f67_4cb9_86be_3b7194a1f42a
: SkillMeta(
    primaryKey
        = UUID.fromString("05db6916-dc39-4d37-a821-adb28c9de55c")
            to
        UUID.fromString("02e5c365-9f67-4cb9-86be-3b7194a1f42a")
    ,
    name
        = "1_6_3 Skill Pick Pallet (OnRobot)",
    nameCode
        = NameCode("W_TP_01074_01"),
    iconCode
        = "palletPick",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169")
            to
        UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19")
            to
        UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}



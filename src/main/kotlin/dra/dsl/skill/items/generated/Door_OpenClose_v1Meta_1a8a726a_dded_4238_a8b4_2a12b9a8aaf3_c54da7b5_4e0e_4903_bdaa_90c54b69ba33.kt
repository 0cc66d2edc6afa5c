/*
 * Declares one deprecated skill's metadata as a singleton SkillMeta, keyed by a pair of UUIDs and
 * offered for four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The two UUIDs are parsed when the object is first accessed, so a malformed literal makes
 * UUID.fromString throw IllegalArgumentException at that point.
 */
@SubId("e2c96b85-63d1-4d1a-937b-269ad38d578a")
object Door_OpenClose_v1Meta_1a8a726a_dded_4238_a8b4_2a12b9a8aaf3_c54da7b5_4e0e_4903_bdaa_90c54b69ba33: SkillMeta(
    primaryKey = UUID.fromString("1a8a726a-dded-4238-a8b4-2a12b9a8aaf3") to UUID.fromString("c54da7b5-4e0e-4903-bdaa-90c54b69ba33"),
    name = "Door_OpenClose_v1",
    nameCode = NameCode("Door_OpenClose_v1"),
    iconCode = "tcManualDoorOpen",
    skillTree = tree,
    emptyList(),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)



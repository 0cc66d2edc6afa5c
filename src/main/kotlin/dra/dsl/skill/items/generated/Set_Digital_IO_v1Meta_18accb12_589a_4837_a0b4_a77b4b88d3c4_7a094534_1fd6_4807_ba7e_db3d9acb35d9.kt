/*
 * Declares a singleton SkillMeta for a deprecated skill, pairing two fixed UUIDs with its name and
 * code, no workcell type keys, and four supported robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This identifier is distinct from both UUIDs in the constructor pair.
 */
@SubId("9c561d7d-6acf-446d-aa9e-39ab8e72e422")
object Set_Digital_IO_v1Meta_18accb12_589a_4837_a0b4_a77b4b88d3c4_7a094534_1fd6_4807_ba7e_db3d9acb35d9 : SkillMeta(
    UUID.fromString("18accb12-589a-4837-a0b4-a77b4b88d3c4") to UUID.fromString("7a094534-1fd6-4807-ba7e-db3d9acb35d9"),
    "Set_Digital_IO_v1",
    NameCode("Set_Digital_IO_v1"),
    "set",
    skillTree = tree, workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)



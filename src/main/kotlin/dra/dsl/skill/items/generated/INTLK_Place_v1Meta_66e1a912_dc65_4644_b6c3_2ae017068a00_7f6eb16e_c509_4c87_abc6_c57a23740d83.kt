/*
 * Defines a single shared metadata object for the deprecated INTLK_Place_v1 skill, with its
 * two-UUID key pair, chuckPlace icon and the same four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The primary key pairs the two UUIDs in the given order, and the empty workcellTypePrimaryKeys
 * list ties this skill to no workcell type.
 */
@SubId("be4aab0a-6319-4191-b0e0-9e1c8c4b64ea")
object INTLK_Place_v1Meta_66e1a912_dc65_4644_b6c3_2ae017068a00_7f6eb16e_c509_4c87_abc6_c57a23740d83 : SkillMeta(
    primaryKey = UUID.fromString("66e1a912-dc65-4644-b6c3-2ae017068a00") to UUID.fromString("7f6eb16e-c509-4c87-abc6-c57a23740d83"),
    name = "INTLK_Place_v1",
    nameCode = NameCode("INTLK_Place_v1"),
    iconCode = "chuckPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



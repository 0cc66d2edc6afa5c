/*
 * Defines a single shared metadata object for the deprecated INTLK_Pick_v1 skill, with its
 * two-UUID key pair, chuckPick icon and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * As a Kotlin object, this is built once on first access, when UUID.fromString parses both key
 * strings and would throw IllegalArgumentException if either were malformed.
 */
@SubId("644f3c81-fff6-401f-bbd4-597a2801998b")
object INTLK_Pick_v1Meta_06af6fc6_a9ac_4d49_aae9_075434f75a92_bca9cd4a_bd78_4d59_8052_3dc8ae76fdd6 : SkillMeta(
    primaryKey = UUID.fromString("06af6fc6-a9ac-4d49-aae9-075434f75a92") to UUID.fromString("bca9cd4a-bd78-4d59-8052-3dc8ae76fdd6"),
    name = "INTLK_Pick_v1",
    nameCode = NameCode("INTLK_Pick_v1"),
    iconCode = "chuckPick",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)



/*
 * Registers the Gluing_v3 skill as a singleton SkillMeta whose arguments are a two-UUID primary
 * key, the glueStart icon, the package-level tree, no workcell types, developing state and four
 * robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The name and nameCode arguments repeat the same text. The primary-key UUID strings are parsed
 * once, when this object first initializes.
 */
@SubId("ef038252-77dc-434a-a8e7-b0f924ec0f6d")
object Gluing_v3Meta_18fb426e_ae2a_4a61_8c44_21beec19da9e_ffb0136e_f961_4d00_a1b7_d4b11f306745 : SkillMeta(
    primaryKey = UUID.fromString("18fb426e-ae2a-4a61-8c44-21beec19da9e") to UUID.fromString("ffb0136e-f961-4d00-a1b7-d4b11f306745"),
    name = "Gluing_v3",
    nameCode = NameCode("Gluing_v3"),
    iconCode = "glueStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)



/*
 * Registers the Bolting_v3 skill as a singleton SkillMeta with a two-UUID primary key, the
 * screwing icon, the shared package-level tree, an empty workcell-type list, developing state and
 * four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The primary key is a Kotlin Pair built with to, first UUID then second. The SubId annotation
 * carries its own separate UUID string.
 */
@SubId("ac471684-83fb-4944-a270-3b5807a6e0dc")
object Bolting_v3Meta_29970771_0c56_4d80_af7e_afd3c370f5db_faf1a906_fc41_4d5d_9607_751fe00107bc : SkillMeta(
    primaryKey = UUID.fromString("29970771-0c56-4d80-af7e-afd3c370f5db") to UUID.fromString("faf1a906-fc41-4d5d-9607-751fe00107bc"),
    name = "Bolting_v3",
    nameCode = NameCode("Bolting_v3"),
    iconCode = "screwing",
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



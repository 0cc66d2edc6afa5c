/*
 * Registers the Airblowing_v3 skill as a singleton SkillMeta whose constructor gets fixed values:
 * a two-UUID primary key, names, icon, the package-level tree, no workcell types, developing state
 * and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId string differs from both primary-key UUIDs. Both UUID.fromString calls run when the
 * object first initializes, so a malformed key would throw there.
 */
@SubId("3aabcc70-0d36-49ac-af18-2bde0408d536")
object Airblowing_v3Meta_52cbfda1_29b1_4689_8983_74abc45899ee_09c29983_be66_44d9_9b41_50148420fc85 : SkillMeta(
    primaryKey = UUID.fromString("52cbfda1-29b1-4689-8983-74abc45899ee") to UUID.fromString("09c29983-be66-44d9-9b41-50148420fc85"),
    name = "Airblowing_v3",
    nameCode = NameCode("Airblowing_v3"),
    iconCode = "airblow",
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



/*
 * Defines the metadata of the Find_App_Point skill: a primary key made from two UUIDs, a display
 * name code, an icon code, a Developing state, four supported robot models and no workcell types.
 * The skill's fixed tree hangs under a Main root. One branch holds a Position node with one Movej
 * step whose variables are all null. The other holds an accordion toggle keyed by
 * App_Ret_Setting_Flag, with one inline distance input.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.Movej
import dra.dsl.skill.MovejVariables
import dra.dsl.skill.Position
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

@SubId("9ccdb827-261d-4697-86f9-cb52710eb639")
object Find_App_PointMeta_9b007658_1db7_483f_823c_85c8c9130439_77063777_7c2b_4f52_910d_8fdbbc167a2e : SkillMeta(
    primaryKey = UUID.fromString("9b007658-1db7-483f-823c-85c8c9130439") to UUID.fromString("77063777-7c2b-4f52-910d-8fdbbc167a2e"),
    name = "Find_App_Point",
    nameCode = NameCode("W_TP_00061_01"),
    iconCode = "approach",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)

/**
 * Each skillTreeOf call takes a node first, and the calls after it nest beneath that node.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("39b8ed5e-eb15-4c81-8f76-16d893b4274f"), "", null, false),
    skillTreeOf(
        Position(UUID.fromString("c64b62a0-a512-48a1-b41d-347d9c6b4cee"), "", null, true, emptyMap()),
        skillTreeOf(
            Movej(
                UUID.fromString("39f2867d-1b3d-482c-9569-cb4f6b082fc6"), "", null, true, null, false,
                MovejVariables(null, null, null, null, null, null, false, null, null, null, null),
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("cc152a3f-29d0-4e9e-9e7a-a6cbaa83a704"), "", null, true, "App_Ret_Setting_Flag", true),
        skillTreeOf(
            InputInline(
                UUID.fromString("594bc0e3-45d4-4b72-a908-7126f22ab2b5"), "Approach/Retract Distance", null, true,
                NameCode("Approach/Retract Distance [unit: mm]"), "[0, 0, -100]", "app_ret_Dist", null, null,
            ),
        ),
    ),
)

/**
 * Passes the eleven positional values by name to dra.dsl.skill.MovejVariables and always sets
 * positionSetSolutionSpace to null, so callers never supply it.
 */
private fun MovejVariables(pos: String?, vel: String?, acc: String?, time: String?, radius: String?, mod: String?, path: Boolean, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?) = dra.dsl.skill.MovejVariables(pos = pos, vel = vel, acc = acc, time = time, radius = radius, mod = mod, path = path, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = null)

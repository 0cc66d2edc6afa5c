/*
 * Registers the Release skill in the same shape as Grasp: a SkillMeta with fixed UUID keys and
 * four robot models, plus a private tree. The tree holds gripper, wait-time, tool-weight and
 * release-check inputs and a function component whose script uses them. Here the components and
 * ArgumentModels take positional arguments. Each ArgumentModel still pairs a script parameter name
 * with the UUID of one input in the tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * iconCode is "grasp", the same value the Grasp skill uses. skillTree reads the private tree
 * below, the state stays Developing and no workcell type keys are listed.
 */
@SubId("31544263-1e76-4cb3-b0a7-891bec8ac5d4")
object ReleaseMeta_f6c85085_d40e_4091_afb7_2a93ba1682d3_2b295306_293c_4709_a1cf_2c9034f8aa3e : SkillMeta(
	primaryKey = (UUID.fromString("f6c85085-d40e-4091-afb7-2a93ba1682d3") to UUID.fromString(
		"2b295306-293c-4709-a1cf-2c9034f8aa3e"
	)),
	name = "Release",
	nameCode = NameCode("W_TP_00650_01"),
	iconCode = "grasp",
	skillTree = tree,
	workcellTypePrimaryKeys = emptyList(),
	state = SkillMeta.State.Developing,
	robotModel = listOf<SkillMeta.RobotModel>(
		SkillMeta.RobotModel.M_MODEL,
		SkillMeta.RobotModel.A_FTS_MODEL,
		SkillMeta.RobotModel.A_NON_FTS_MODEL,
		SkillMeta.RobotModel.H_MODEL
	)
)

/**
 * Main, the gripper, the wait-time input, the FunctionComponent and its Pair reuse the same UUIDs
 * as graspTree. The tool-weight and toggle components get their own UUIDs, and the sTWName and
 * bflag arguments repeat them. The input labelled "Timeout" feeds waitTime, which is a plain wait
 * after Release() with a default of "0.5" s. The script sets the tool when sTWName is not None.
 * When bflag equals 1 and release_flange_in() returns false, it shows a Release Fail popup.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("346c69e7-95fb-4bec-8b34-baf3fa152394"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("2c59925c-b932-4330-9859-a4bdcc1fc520"),
            "Gripper",
            "W_TP_00231_01",
            true,
            null
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("a81bb3ca-8047-48a2-8ec9-7eeda239c7ea"),
            "Timeout",
            null,
            true,
            NameCode("W_TP_01163_01"),
            "0.5",
            "waitTime",
            null,
            UserInputTypeUnit.Custom(NameCode("s"))
        )
    ),
    skillTreeOf(
        ToolWeight(
            UUID.fromString("5426772b-2bcb-44ce-a380-7d6cd62bbebb"),
            "Tool Weight Selection",
            null,
            true,
            "sTWName",
            false
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("e8d688d3-075e-40a4-8921-f8d58f43cdb3"),
            "",
            "RELEASE STATUS CHECK",
            true,
            "bflag",
            false
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("4b9d9662-26b4-4e74-9cd1-c9fb397b87ac"),
            "Release_InputSensing",
            null,
            false,
            Pair(
                UUID.fromString("6768725a-114d-4bee-9528-bc0f38cff556"),
                UUID.fromString("95015b6b-cfa3-4c59-b86f-36a562067330")
            ),
            listOf(
                ArgumentModel(
                    "bflag",
                    "bflag",
                    UUID.fromString("e8d688d3-075e-40a4-8921-f8d58f43cdb3")
                ),
                ArgumentModel(
                    "waitTime",
                    "waitTime",
                    UUID.fromString("a81bb3ca-8047-48a2-8ec9-7eeda239c7ea")
                ),
                ArgumentModel(
                    "sTWName",
                    "sTWName",
                    UUID.fromString("5426772b-2bcb-44ce-a380-7d6cd62bbebb")
                ),
            ),
            "",
            """
        |def Release_InputSensing(bflag,waitTime,sTWName) :
        |    Release()
        |    wait(waitTime)
        |    
        |    if sTWName != None :
        |        set_tool(sTWName)
        |    else : pass
        |    
        |    if bflag == 1 :
        |        if not release_flange_in():
        |            tp_popup("Error Occured : Release Fail",pm_type=DR_PM_MESSAGE,type=0)
        |    else :
        |        pass
        """.trimMargin()
        )
    )
)

/*
 * Declares the metadata for one robot skill and the tree of components that configures it. The
 * object registers the tree under a pair of UUID keys and four robot models. In the tree, the
 * velocity, acceleration and repeat-count components each hold a value. The function component
 * passes those values to its embedded script by naming the same component ids, and adds a fixed
 * reference frame. The script then moves the robot linearly to a start point that is offset and
 * possibly swapped for the current pass.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.skillTreeOf

/**
 * The primary key pairs two UUIDs. skillTree points at the private tree below.
 * workcellTypePrimaryKeys is empty, so no workcell type is linked.
 */
@SubId("d0477339-0e43-4fa3-a823-0686a903d52f")
object MultiPassMoveC_v1Meta_6c7d4e96_2c68_4d3f_a4e6_ccfa6c5ba4ae_e2d74b20_9ede_49fe_9269_20b6881fd53d :
  SkillMeta(
    primaryKey =
    UUID.fromString("6c7d4e96-2c68-4d3f-a4e6-ccfa6c5ba4ae") to UUID.fromString("e2d74b20-9ede-49fe-9269-20b6881fd53d") ,
    name = "MultiPassMoveC_v1",
    nameCode = NameCode("MultiPassMoveC_v1"),
    iconCode = "airblow",
    skillTree = multiPassMoveCTree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
      SkillMeta.RobotModel.M_MODEL,
      SkillMeta.RobotModel.A_FTS_MODEL,
      SkillMeta.RobotModel.A_NON_FTS_MODEL,
      SkillMeta.RobotModel.H_MODEL
    )
  )

/**
 * Both inputs accept doubles from 0.0 to 1000.0, and their defaults of 100 and 200 lie inside that
 * range. The text block lists the System_startp, System_midp and System_endp globals that the
 * script reads and overwrites. trimMargin strips everything up to each leading bar. In each
 * ArgumentModel, the third UUID equals the id of the component that supplies the value. For
 * example, "task_Vel" refers back to the velocity input 2d660652. ref_Frame has no component and
 * is always "DR_BASE". In the script, repeat_CNT indexes the ten-entry offset_pose and set_reverse
 * lists, so it must lie between 0 and 9. Example: with repeat_CNT 0, the three system points are
 * saved into the g_ globals. The offset is all zeros, and set_reverse[0] is True, so start and end
 * swap and the robot moves to the original end point. With repeat_CNT 2, the saved points are
 * restored and shifted by g_offsetPx2, then swapped only if g_Reverse2 is True.
 */
private val multiPassMoveCTree = skillTreeOf(
	Main(id = UUID.fromString("248d0f90-20a9-42e1-b222-2503c81035f8")),
	skillTreeOf(
		AdvancedOptions(
			id = UUID.fromString("01147da2-8f8e-4c26-a729-63f8e85ddb30"),
			name = "Task Setting",
			isExpended = true,
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"),
				name = "Task Velocity",
				isExpended = true,
				code = NameCode("Task Velocity"),
				defaultValue = "100",
				argumentName = "task_Vel",
				userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("9eb1eafe-93ba-4f96-b300-73270dfbee81"), 0.0, 1000.0)),),
				units = Defined(
		    		unit = MilliMeterPerSecond,
		    	)
			)
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91"),
				name = "Task Acceleration",
				isExpended = true,
				code = NameCode("Task Acceleration"),
				defaultValue = "200",
				argumentName = "task_Acc",
				userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("96814a57-a30a-4f1a-af21-66c50bb5245b"), 0.0, 1000.0)),),
				units = Defined(
		    		unit = MilliMeterAccelerationPerSecond,
		    	)
			)
		),
	),
	skillTreeOf(
		RepeatValue(
			id = UUID.fromString("bcc8f079-6985-4a4c-92c4-47512bad534f"),
			name = "Repeat_Count",
			isExpended = true,
			variableName = "repeat_CNT"
		)
	),
	skillTreeOf(
		LongText(UUID.fromString("089aa50a-8009-41b3-a65a-179ede1029ad"),"System variable Name",null,true,
"""
	|[System variable Name]
	|Start Point: System_startp
	|Mid Point: System_midp
	|End Point :System_endp
	""".trimMargin()
)
	),
	skillTreeOf(
		FunctionComponent(
			id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
			name = "multipass_run_movec",
			fname = Pair(
				UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
				UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
			),
			args = listOf(
				ArgumentModel("task_Vel", "task_Vel", UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a")),
				ArgumentModel("task_Acc", "task_Acc", UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91")),
				ArgumentModel("repeat_CNT", "repeat_CNT", UUID.fromString("bcc8f079-6985-4a4c-92c4-47512bad534f")),
				ArgumentModel("ref_Frame", "DR_BASE"),
			),
			skillId = "",
			code = """
	|###################################
	|# CopyRight 2023 by ExampleCorp
	|###################################
	|# Scrape Skill 
	|# WCI: None
	|# WCI Action List: None
	|def multipass_run_movec(task_Vel,task_Acc,repeat_CNT,ref_Frame):
	|    global g_offsetPx1, g_offsetPx2, g_offsetPx3, g_offsetPx4, g_offsetPx5, g_offsetPx6, g_offsetPx7, g_offsetPx8, g_offsetPx9
	|    global g_Reverse1, g_Reverse2, g_Reverse3, g_Reverse4, g_Reverse5, g_Reverse6, g_Reverse7, g_Reverse8, g_Reverse9
	|    global g_wait_time, g_lay_count
	|    global g_start_point, g_mid_point, g_end_point
	|    # System variable
	|    global System_startp, System_midp, System_endp
	|    
	|    offset_pose = [[],[],[],[],[],[],[],[],[],[]]
	|    offset_pose[0] = [0, 0, 0, 0, 0, 0]
	|    offset_pose[1] = g_offsetPx1
	|    offset_pose[2] = g_offsetPx2
	|    offset_pose[3] = g_offsetPx3
	|    offset_pose[4] = g_offsetPx4
	|    offset_pose[5] = g_offsetPx5
	|    offset_pose[6] = g_offsetPx6
	|    offset_pose[7] = g_offsetPx7
	|    offset_pose[8] = g_offsetPx8
	|    offset_pose[9] = g_offsetPx9
	|    
	|    set_reverse = [[],[],[],[],[],[],[],[],[],[]]
	|    set_reverse[0] = True
	|    set_reverse[1] = g_Reverse1
	|    set_reverse[2] = g_Reverse2
	|    set_reverse[3] = g_Reverse3
	|    set_reverse[4] = g_Reverse4
	|    set_reverse[5] = g_Reverse5
	|    set_reverse[6] = g_Reverse6
	|    set_reverse[7] = g_Reverse7
	|    set_reverse[8] = g_Reverse8
	|    set_reverse[9] = g_Reverse9
	|    
	|    # Wait
	|    wait(g_wait_time)
	|
	|    if repeat_CNT == 0:
	|        g_start_point = System_startp
	|        g_mid_point = System_midp
	|        g_end_point = System_endp
	|    System_startp = g_start_point
	|    System_midp = g_mid_point
	|    System_endp = g_end_point
	|        
	|    # Offset 
	|    offset_start = trans(System_startp, offset_pose[repeat_CNT], ref_Frame, ref_Frame)
	|    offset_mid = trans(System_midp, offset_pose[repeat_CNT], ref_Frame, ref_Frame)
	|    offset_end = trans(System_endp, offset_pose[repeat_CNT], ref_Frame, ref_Frame)
	|
	|    System_startp = offset_start
	|    System_midp = offset_mid
	|    System_endp = offset_end
	|    
	|    if set_reverse[repeat_CNT] == True:
	|        System_startp = offset_end
	|        System_endp = offset_start
	|    else:
	|        pass
	|    
	|    # Motion
	|    movel(System_startp, v=task_Vel, a=task_Acc, ref = ref_Frame)
	|
	|    
	""".trimMargin()
		)
	)
)

/**
 * Adapts the short argument names used in the tree to the library constructor. isExpended becomes
 * visible, and nameCode is always null.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, isExpended: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = null, visible = isExpended)
/**
 * code becomes labelCode, argumentName becomes valueAssignName, userInputType becomes type, and
 * units becomes unit. nameCode is always null.
 */
private fun InputInline(id: java.util.UUID, name: String, isExpended: Boolean, code: dra.common.view.NameCode, defaultValue: String?, argumentName: String?, userInputType: dra.dsl.skill.UserInputType?, units: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = null, visible = isExpended, labelCode = code, defaultValue = defaultValue, valueAssignName = argumentName, type = userInputType, unit = units)
/**
 * variableName becomes valueAssignName. This name is what the function component's "repeat_CNT"
 * argument refers to.
 */
private fun RepeatValue(id: java.util.UUID, name: String, isExpended: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = null, visible = isExpended, valueAssignName = variableName)
/**
 * The script text passes through as drl, and skillId becomes outputName. In the tree above,
 * skillId is an empty string. fname becomes funPrimaryKey, and in the tree its first UUID repeats
 * the component's own id.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, fname: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, code: String?, skillId: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, funPrimaryKey = fname, argumentList = args, outputName = skillId, drl = code)
/**
 * Builds an argument with compId set to null, so the argument is not tied to any component.
 */
private fun ArgumentModel(name: String, variable: Any) = dra.dsl.skill.ArgumentModel(name = name, variable = variable, compId = null)

/*
 * Registers the Grasp skill. A SkillMeta object ties fixed UUID keys, display codes and the
 * allowed robot models to a component tree. The tree holds the editable inputs (gripper, wait
 * time, tool weight and an over-grasp toggle) and a function component whose script uses them.
 * Each ArgumentModel pairs a script parameter name with the componentID of one of those inputs.
 * The private helpers at the end map keyword arguments onto the library constructors' own
 * parameter names.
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
 * primaryKey pairs two fixed UUIDs. The state stays Developing, workcellTypePrimaryKeys is empty
 * and four robot models are listed. skillTree reads graspTree, the private top-level value
 * declared below.
 */
@SubId("bb6d870d-cb29-4dd0-b71f-7a66a4cc5bbb")
object GraspMeta_42fbca89_e565_41ac_9a35_f63ceee777e5_fc7ed5c2_8639_49ce_b676_a33c1941ebb9 : SkillMeta(
	primaryKey = (UUID.fromString("42fbca89-e565-41ac-9a35-f63ceee777e5") to UUID.fromString(
		"fc7ed5c2-8639-49ce-b676-a33c1941ebb9"
	)),
	name = "Grasp",
	nameCode = NameCode("W_TP_00984_01"),
	iconCode = "grasp",
	skillTree = graspTree,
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
 * Main comes first, and each later child wraps one component in its own skillTreeOf. The script
 * calls Grasp(), waits waitTime seconds (default "0.5") and calls set_tool only when sTWName is
 * not None. When bflag equals 1 and grasp_flange_in() returns true, it shows an OverClamp popup.
 * The three ArgumentModel componentIDs repeat the UUIDs of the toggle, the wait-time input and the
 * tool-weight component, so changing one of those UUIDs means changing its match too.
 */
private val graspTree: SkillTree = skillTreeOf(
	Main(UUID.fromString("346c69e7-95fb-4bec-8b34-baf3fa152394"), "", null, false),
	skillTreeOf(
		WorkcellItemSelectionComponent(
			uuid = UUID.fromString("2c59925c-b932-4330-9859-a4bdcc1fc520"),
			label = "Gripper",
			category = "W_TP_00231_01",
			isLocked = true,
			value = null
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("a81bb3ca-8047-48a2-8ec9-7eeda239c7ea"),
			"Wait Time",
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
			uuid = UUID.fromString("c3437ad2-326d-46fc-9947-cab5e7b453c5"),
			label = "Tool Weight Selection",
			value = null,
			isRequired = true,
			sArgument = "sTWName",
			showPlus = false
		)
	),
	skillTreeOf(
		AccordionToggleComponent(
			UUID.fromString("57bbd3cd-e5cf-427c-92c2-23f0546aa1ca"),
			"",
			"OVER GRASP CHECK",
			true,
			"bflag",
			false
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("4b9d9662-26b4-4e74-9cd1-c9fb397b87ac"),
			"Grasp_InputSensing",
			null,
			false,
			Pair(UUID.fromString("6768725a-114d-4bee-9528-bc0f38cff556"), UUID.fromString("95015b6b-cfa3-4c59-b86f-36a562067330")),
			listOf(
				ArgumentModel(
					name = "bflag",
					type = "bflag",
					componentID = UUID.fromString("57bbd3cd-e5cf-427c-92c2-23f0546aa1ca")
				),
				ArgumentModel(
					name = "waitTime",
					type = "waitTime",
					componentID = UUID.fromString("a81bb3ca-8047-48a2-8ec9-7eeda239c7ea")
				),
				ArgumentModel(
					name = "sTWName",
					type = "sTWName",
					componentID = UUID.fromString("c3437ad2-326d-46fc-9947-cab5e7b453c5")
				)
			),
			"",
			"""
			|def Grasp_InputSensing(bflag,waitTime,sTWName) :
			|    Grasp()
			|    wait(waitTime)
			|    
			|    if sTWName != None :
			|        set_tool(sTWName)
			|    else : pass
			|    
			|    if bflag == 1:
			|        if grasp_flange_in() :
			|            tp_popup("Error Occured : OverClamp",pm_type=DR_PM_MESSAGE,type=0)
			|    else : pass
			""".trimMargin()
		)
	)
)

/**
 * Maps label to name, category to nameCode, isLocked to visible and value to variableName. For the
 * gripper this gives nameCode "W_TP_00231_01", visible true and no variableName.
 */
private fun WorkcellItemSelectionComponent(uuid: java.util.UUID, label: String, value: String?, isLocked: Boolean, category: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = uuid, name = label, nameCode = category, visible = isLocked, variableName = value)
/**
 * Maps value to nameCode, isRequired to visible, sArgument to assign and showPlus to required. The
 * tool-weight entry therefore gets assign "sTWName", visible true, required false and a null
 * nameCode.
 */
private fun ToolWeight(uuid: java.util.UUID, label: String, value: String?, isRequired: Boolean, sArgument: String?, showPlus: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = label, nameCode = value, visible = isRequired, assign = sArgument, required = showPlus)
/**
 * Maps type to variable and componentID to compId, and passes name through unchanged.
 */
private fun ArgumentModel(name: String, type: Any, componentID: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = type, compId = componentID)

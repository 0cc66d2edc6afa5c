/*
 * Declares one skill for the M, A with FTS, A without FTS and H robot models, and builds the tree
 * it shows and turns into robot script. The tree holds a hidden pipeline ID text input, a hidden
 * three-option radio group, two label areas, two global variables, three helper functions
 * referenced only by key pair, and one function that carries its own script. That script takes the
 * inputs and helpers as arguments, sends a request with the current pose through the socket
 * helper, parses the reply and leaves the outcome in System_apera_miscal_status. The private
 * wrappers at the end map the tree's argument names onto the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf

/**
 * Registers the tree under the title AperaMiscalUtility in category precisePlace, still in
 * Developing state. It is offered for the M, A with FTS, A without FTS, and H robot models.
 */
@SubId("3660ad6f-ee6b-474e-b51e-7a12d59f6945")
object AperaMiscalUtilityMeta_a89d93cb_ebfb_4cdd_8ca3_1baa6b02059c_0c2cd34c_c4b4_4898_9610_e62e02946cc5 : SkillMeta(
    primaryKey = UUID.fromString("a89d93cb-ebfb-4cdd-8ca3-1baa6b02059c") to
        UUID.fromString("0c2cd34c-c4b4-4898-9610-e62e02946cc5"),
    name = "AperaMiscalUtility", nameCode = NameCode("AperaMiscalUtility"), iconCode = "precisePlace", skillTree = tree, workcellTypePrimaryKeys = emptyList(), state = State.Developing,
    robotModel = listOf(
        M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL)
)

// Skill tree: the inputs, the globals and helper functions it uses, and the robot script it generates
private val tree =
	skillTreeOf(
	Main(
		id = UUID.fromString("38e8e043-309e-470a-93c6-2a9a6c377594"),
		isOutlined = false
	),

		skillTreeOf(InputInline(
			id = UUID.fromString("fa2c7782-f548-4ac2-9c5e-d77814a7c7df"),
			strId = "pipeline_id",
			name = NameCode("Pipeline ID"),
			isHidden = true,
			description = null,
			hdName = "pipeline_id",
			dataType = "temp",
			userInput = UserInputType.UserInputString(
				listOf(StringValidator.StringRange(UUID.fromString("b0390ae7-8c74-4a92-aee9-4de4232b226e"), 0, 100))
			),
			option = null
		)),

		skillTreeOf(RadioGroup(
			id = UUID.fromString("74c39b2e-9c0f-4714-862c-2f1867d22a2f"),
			strId = "util_type",
			name = NameCode("Util Type"),
			isHidden = true,

			defaultRadioGroupOptionId = UUID.fromString("8e9c591a-e474-4a10-a423-f269133bfdd5"),
			options = listOf(
				RadioGroupOption(UUID.fromString("8e9c591a-e474-4a10-a423-f269133bfdd5"), NameCode("Robot Cal. Miscal. Check"), "0"),
				RadioGroupOption(UUID.fromString("f728eb4e-5d7f-49f1-b928-58d2efe8306c"), NameCode("Set Correction Ref."), "1"),
				RadioGroupOption(UUID.fromString("a0eb526e-f213-49c2-907e-dd2f97e4a52a"), NameCode("Robot Cal. Correction"), "2"),
			),
    	isReturnValue = false,
			HDParentName = "util_type"
		)),

		skillTreeOf(Area(
			id = UUID.fromString("ec1be39f-2bd9-4d62-b63b-e1524e8c9123"),
			strId = "",
			name = NameCode("Status is saved to "),
			isHidden = true,
			liveBinding = null
		)),

		skillTreeOf(Area(
			id = UUID.fromString("73459e97-d1d0-4b5c-9fef-808035256082"),
			strId = "",
			name = NameCode("\"System_apera_miscal_status\"."),
			isHidden = true,
			liveBinding = null
		)),

		skillTreeOf(GlobalVariableComponent(
			id = UUID.fromString("d2c96e38-a376-4204-90ed-499ff30f9532"),
			strId = "apera_socket_send_str",
			name = null,
			isHidden = true,
			dataType = "\"temp\""
		)),

		skillTreeOf(FunctionComponent(
			id = UUID.fromString("f31b1007-5c95-4fff-a358-cf5d344e3155"),
			strId = "apera_utils_socket",
			name = null,
			isHidden = false,
			dataType = Pair(
				UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"),
				UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")
			),
			argumentModels = listOf(),
			returnVarName = "recv_str",
			codeString = null
		)),

		skillTreeOf(GlobalVariableComponent(
			id = UUID.fromString("2ec2aae6-d370-44a0-82b9-04410d1a04a2"),
			strId = "apera_error_msg",
			name = null,
			isHidden = true,
			dataType = "\"Unknown error\""
		)),

		skillTreeOf(FunctionComponent(
			id = UUID.fromString("3eba3ee0-ea61-456c-874a-e0b60f01d0ff"),
			strId = "apera_utils_log_error",
			name = null,
			isHidden = false,
			dataType = Pair(
				UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"),
				UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")
			),
			argumentModels = listOf(),
			returnVarName = "",
			codeString = null
		)),

		skillTreeOf(FunctionComponent(
			id = UUID.fromString("10ff5294-7953-4f11-9606-6dcfdcda105c"),
			strId = "apera_utils_cur_pose_to_str",
			name = null,
			isHidden = false,
			dataType = Pair(
				UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"),
				UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")
			),
			argumentModels = listOf(),
			returnVarName = "pos_str",
			codeString = null
		)),

		skillTreeOf(FunctionComponent(
			id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
			strId = "apera_miscal_utility",
			name = null,
			isHidden = false,
			dataType = Pair(
				UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
				UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
			),
			argumentModels = listOf(
				ArgumentModel(
					strId = "pipeline_id",
					variableName = "pipeline_id",
					refId = UUID.fromString("fa2c7782-f548-4ac2-9c5e-d77814a7c7df")
				),
				ArgumentModel(
					strId = "util_type",
					variableName = "util_type",
					refId = UUID.fromString("74c39b2e-9c0f-4714-862c-2f1867d22a2f")
				),
				ArgumentModel(
					strId = "apera_utils_socket",
					variableName = "apera_utils_socket",
					refId = UUID.fromString("f31b1007-5c95-4fff-a358-cf5d344e3155")
				),
				ArgumentModel(
					strId = "apera_utils_log_error",
					variableName = "apera_utils_log_error",
					refId = UUID.fromString("3eba3ee0-ea61-456c-874a-e0b60f01d0ff")
				),
				ArgumentModel(
					strId = "apera_utils_cur_pose_to_str",
					variableName = "apera_utils_cur_pose_to_str",
					refId = UUID.fromString("10ff5294-7953-4f11-9606-6dcfdcda105c")
				),
			),
			returnVarName = "",

			codeString = """
				|def apera_miscal_utility(pipeline_id,util_type,apera_utils_socket,apera_utils_log_error,apera_utils_cur_pose_to_str):
				|    global apera_socket_send_str
				|    global apera_error_msg
				|    global System_apera_miscal_status
				|
				|    # Status codes
				|    # Generic ok
				|    k_ok = 0
				|    # Socket error (copied from Doosan)
				|    k_socket_service_err = -1                        # The service is not connected (-1)
				|    k_socket_comm_err = -2                            # Socket error occurred during data reception (-2)
				|    k_socket_timeout = -3                                # Timed-out during data reception (-3)
				|    k_socket_unknown_err = -4                        # Unknown error occurred reading socket (some arbitrary negative number)
				|    # Skill error
				|    k_skill_input_err = -5                            # Bad input to this skill
				|    k_skill_exit_err = -6                                # Skill exited before the status was apppropriately set
				|    # Received string error
				|    k_recv_str_err = -7                                    # Received string has formatting error
				|    k_recv_str_unknown_err_code = -8        # Received string has error message with unknown error code
				|    # Apera Vue error (copied from Apera Vue)
				|    k_apera_unknown_err = -9                        # Call failed for unexpected reason (received as -1)
				|    k_apera_stereo_miscal = -10                    # Stereo cameras are miscalibrated (-2)
				|    k_apera_image_err = -11                            # Issues with capturing or processing images (-3)
				|    k_apera_image_unstable = -12                # Image capture is not stable (-4)
				|    k_apera_no_setref = -13                            # setref was not called before this autocorrect call was made (-5)
				|
				|    System_apera_miscal_status = k_skill_exit_err
				|
				|    if (not pipeline_id):
				|        tp_popup("[AperaMiscalUtility] Pipeline ID is empty")
				|        System_apera_miscal_status = k_skill_input_err
				|        return
				|
				|    if util_type == 0:
				|        apera_socket_send_str = "m," + pipeline_id + ".robot," + apera_utils_cur_pose_to_str()
				|    elif util_type == 1:
				|        apera_socket_send_str = "m," + pipeline_id + ".setref," + apera_utils_cur_pose_to_str()
				|    elif util_type == 2:
				|        apera_socket_send_str = "m," + pipeline_id + ".autocorrect," + apera_utils_cur_pose_to_str()
				|    else:
				|        apera_error_msg = "[AperaMiscalUtility] Invalid miscalibration utility API type of " + str(util_type)
				|        apera_utils_log_error()
				|        System_apera_miscal_status = k_skill_input_err
				|        return
				|
				|    recv_str = apera_utils_socket()
				|
				|    if (len(recv_str) < 2):
				|        apera_error_msg = "[AperaMiscalUtility] Received incomplete message: " + recv_str
				|        apera_utils_log_error()
				|        System_apera_miscal_status = k_recv_str_err
				|        return
				|
				|    if (recv_str[:2] == "ok"):
				|        if util_type == 0:
				|            recv_str_arr = recv_str.split(",")
				|            if len(recv_str_arr) < 2:
				|                apera_error_msg = "[AperaMiscalUtility] Received ok for miscalibration check but no error value"
				|                apera_utils_log_error()
				|                System_apera_miscal_status = k_recv_str_err
				|                return
				|            else:
				|                err_value_str = recv_str_arr[1]
				|                try:
				|                    System_apera_miscal_status = float(err_value_str)
				|                except ValueError:
				|                    apera_error_msg = "[AperaMiscalUtility] Received invalid error value (not number): " + err_value_str
				|                    apera_utils_log_error()
				|                    System_apera_miscal_status = k_recv_str_err
				|                    return
				|                if System_apera_miscal_status < 0:
				|                    apera_error_msg = "[AperaMiscalUtility] Received invalid error value (negative number): " + err_value_str
				|                    apera_utils_log_error()
				|                    System_apera_miscal_status = k_recv_str_err
				|                    return
				|                else:
				|                    # All ok, return as parsed
				|                    return
				|        else:
				|            System_apera_miscal_status = k_ok
				|            return
				|    elif (recv_str[:2] == "er"):
				|        recv_str_arr = recv_str.split(",")
				|        if len(recv_str_arr) < 3:
				|            apera_error_msg = "[AperaMiscalUtility] Received incomplete message: " + recv_str
				|            apera_utils_log_error()
				|            System_apera_miscal_status = k_recv_str_err
				|            return
				|        else:
				|            err_msg = recv_str_arr[1]
				|            if "The service is not connected" in err_msg:
				|                System_apera_miscal_status = k_socket_service_err
				|            elif "Socket error occurred during data reception" in err_msg:
				|                System_apera_miscal_status = k_socket_comm_err
				|            elif "Timed-out during data reception" in err_msg:
				|                System_apera_miscal_status = k_socket_timeout
				|            elif "Unknown error occurred reading socket" in err_msg:
				|                System_apera_miscal_status = k_socket_unknown_err
				|            else:
				|                apera_err_code_str = recv_str_arr[2]
				|                try:
				|                    apera_err_code = float(apera_err_code_str)
				|                except ValueError:
				|                    apera_error_msg = "[AperaMiscalUtility] Received invalid error code (not number): " + apera_err_code_str
				|                    apera_utils_log_error()
				|                    System_apera_miscal_status = k_recv_str_err
				|                    return
				|                if apera_err_code == -1:
				|                    System_apera_miscal_status = k_apera_unknown_err
				|                elif apera_err_code == -2:
				|                    System_apera_miscal_status = k_apera_stereo_miscal
				|                elif apera_err_code == -3:
				|                    System_apera_miscal_status = k_apera_image_err
				|                elif apera_err_code == -4:
				|                    System_apera_miscal_status = k_apera_image_unstable
				|                elif apera_err_code == -5:
				|                    System_apera_miscal_status = k_apera_no_setref
				|                else:
				|                    apera_error_msg = "[AperaMiscalUtility] Received unknown error code (not in range): " + apera_err_code_str
				|                    apera_utils_log_error()
				|                    System_apera_miscal_status = k_recv_str_unknown_err_code
				|                    return
				|        apera_error_msg = "[AperaMiscalUtility] " + recv_str[3:]
				|        apera_utils_log_error()
				|        return
				|    else:
				|        apera_error_msg = "[AperaMiscalUtility] Received invalid message: " + recv_str
				|        apera_utils_log_error()
				|        System_apera_miscal_status = k_recv_str_err
				|        return
				|
			""".trimMargin()
		)),
	)

/**
 * Builds the tree's root node by passing isOutlined through unchanged as visible, so the
 * isOutlined = false used in the tree gives a Main with visible = false. The id is forwarded as is
 * and identifies the root among the other components' ids.
 */
private fun Main(id: java.util.UUID, isOutlined: Boolean) = dra.dsl.skill.Main(id = id, visible = isOutlined)
/**
 * Renames each argument onto the library InputInline: strId to name, description to nameCode,
 * isHidden to visible, name to labelCode, hdName to defaultValue, dataType to valueAssignName,
 * userInput to type and option to unit. For the pipeline_id input, isHidden = true arrives as
 * visible = true, "pipeline_id" becomes the defaultValue, "temp" the valueAssignName, and the
 * StringRange validator from 0 to 100 becomes the type. Because that range admits length 0, the
 * script itself checks for an empty pipeline ID: it shows a popup, sets status -5 and returns
 * before any socket call.
 */
private fun InputInline(id: java.util.UUID, strId: String, description: String?, isHidden: Boolean, name: dra.common.view.NameCode, hdName: String?, dataType: String?, userInput: dra.dsl.skill.UserInputType?, option: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = strId, nameCode = description, visible = isHidden, labelCode = name, defaultValue = hdName, valueAssignName = dataType, type = userInput, unit = option)
/**
 * Maps strId to name, isHidden to visible, name to labelCode, defaultRadioGroupOptionId to
 * defaultValue, isReturnValue to horizontal and HDParentName to valueAssignName, and always passes
 * nameCode = null. In the tree the default id is the first option, whose value is "0". The script
 * sends "m,<pipeline_id>.robot,<pose>" for 0, ".setref," in place of ".robot," for 1 and
 * ".autocorrect," for 2; any other value logs an error and sets status -5. With 0, an "ok" reply
 * must carry a non-negative number, so "ok,0.42" leaves status 0.42. With 1 or 2, any reply
 * starting with "ok" sets 0.
 */
private fun RadioGroup(id: java.util.UUID, strId: String, isHidden: Boolean, name: dra.common.view.NameCode, defaultRadioGroupOptionId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isReturnValue: Boolean, HDParentName: String?) = dra.dsl.skill.RadioGroup(id = id, name = strId, nameCode = null, visible = isHidden, labelCode = name, defaultValue = defaultRadioGroupOptionId, options = options, horizontal = isReturnValue, valueAssignName = HDParentName)
/**
 * Maps strId to name, liveBinding to nameCode, isHidden to visible and name to labelCode, and
 * always sets defaultValue to null. Both areas in the tree pass an empty strId and a null
 * liveBinding. Their labels, "Status is saved to " and the quoted status variable name, read
 * together as one sentence that tells the user which global receives the result.
 */
private fun Area(id: java.util.UUID, strId: String, liveBinding: String?, isHidden: Boolean, name: dra.common.view.NameCode) = dra.dsl.skill.Area(id = id, name = strId, nameCode = liveBinding, visible = isHidden, labelCode = name, defaultValue = null)
/**
 * Maps strId to name, name to nameCode, isHidden to visible, and forwards dataType untyped as
 * value. The values in the tree are strings that contain their own quote marks, such as "\"temp\""
 * and "\"Unknown error\"", so they read as string literals in script form. The script declares
 * apera_socket_send_str and apera_error_msg global and assigns each one just before it calls the
 * zero-argument socket helper or the log helper.
 */
private fun GlobalVariableComponent(id: java.util.UUID, strId: String, name: String?, isHidden: Boolean, dataType: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = strId, nameCode = name, visible = isHidden, value = dataType)
/**
 * Maps dataType to funPrimaryKey, argumentModels to argumentList, returnVarName to outputName and
 * codeString to drl. The three helpers pass an empty argument list and null code.
 * apera_miscal_utility sets status -6 first, then parses the reply. A reply shorter than two
 * characters gives -7. For an "er" reply it needs three comma fields. Known socket texts in the
 * second field map to -1 through -4. Otherwise the third field, if numeric from -1 to -5, maps to
 * -9 through -13: "er,x,-2" gives -10 and then logs everything after the first three characters.
 * Other numbers give -8, and non-numbers give -7.
 */
private fun FunctionComponent(id: java.util.UUID, strId: String, name: String?, isHidden: Boolean, dataType: Pair<java.util.UUID, java.util.UUID>, argumentModels: List<dra.dsl.skill.ArgumentModel>, returnVarName: String?, codeString: String?) = dra.dsl.skill.FunctionComponent(id = id, name = strId, nameCode = name, visible = isHidden, funPrimaryKey = dataType, argumentList = argumentModels, outputName = returnVarName, drl = codeString)
/**
 * Maps strId to name, variableName to variable and refId to compId. In the tree, each argument's
 * refId equals the id of the component with the same strId; for example, pipeline_id points at the
 * InputInline's id. The arguments are listed in the same order as the parameters of the script's
 * def line: pipeline_id, util_type, then the socket, log and pose helpers.
 */
private fun ArgumentModel(strId: String, variableName: Any, refId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = strId, variable = variableName, compId = refId)

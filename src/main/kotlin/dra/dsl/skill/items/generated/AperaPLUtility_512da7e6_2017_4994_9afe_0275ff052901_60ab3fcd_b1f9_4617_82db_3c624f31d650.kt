/*
 * Builds the skill tree for a utility that sends a record request for a pipeline and checks the
 * reply. Main is followed by a pipeline_id text input, an api_type radio group with one option,
 * three globals, and four helper function components that take no arguments. apera_pl_utility then
 * receives the input, the radio choice and the helpers through ArgumentModel entries. Each entry's
 * componentUuid equals the uid of the component it names. The private wrappers at the end turn the
 * tree's uid/nameFixed style arguments into the dra.dsl.skill constructors, and each component in
 * the tree is built through one of them.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillTree
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * The script returns early with a popup when pipeline_id is empty. With api_type 0 it builds the
 * send string from pipeline_id and the current pose string: for "p1" and a pose string "P" that is
 * "r,record_last.p1,P". Any other api_type stores a message in apera_error_msg, calls
 * apera_utils_log_error and returns before the socket call. A reply starting with "er" has its
 * first three characters dropped, so "er,bad id" is logged as "[AperaPLUtility] bad id". The
 * global declarations make these assignments change the shared variables declared in the tree.
 */
val aperaPlUtilityTree: SkillTree = skillTreeOf(
    Main(
        uid = UUID.fromString("c24b74dd-3040-4402-85c3-5feca770e674")
    ),
    skillTreeOf(
        InputInline(
            uid = UUID.fromString("f17cbcef-a861-47e1-a8c3-7618d93a09ac"),
            name = "pipeline_id",
            nameFixed = true,
            nameCode = NameCode("Pipeline ID"),
            dispName = "temp",
            defaultName = "pipeline_id",
            inputType = UserInputType.UserInputString(
                validators = listOf(
                    StringValidator.StringRange(
                        id = UUID.fromString("852e552e-cac6-4bc0-8166-b79473fd9a26"),
                        min = 0,
                        max = 100
                    )
                )
            )
        )
    ),
    skillTreeOf(
        RadioGroup(
            uid = UUID.fromString("5db2e605-d501-4ab3-bda8-bcea7daad03e"),
            name = "api_type",
            nameFixed = true,
            nameCode = NameCode("API Type"),
            defaultOption = UUID.fromString("f4554eb1-62b4-4b53-923f-c414e2dcc7dc"),
            options = listOf(
                RadioGroupOption(UUID.fromString("f4554eb1-62b4-4b53-923f-c414e2dcc7dc"), NameCode("Record Pipeline"), "0"),
            ),
            isString = false,
            variableName = "api_type",
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            uid = UUID.fromString("ec0b059c-4250-4f6e-9ccf-2ecb7fec6801"),
            name = "apera_socket_send_str",
            fixed = true,
            expression = "\"temp\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            uid = UUID.fromString("eaa2420f-7e96-4bb9-b9ac-b40169a4c75b"),
            name = "apera_utils_socket",
            fixed = false,
            schemaInfo = Pair(
                UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"),
                UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")
            ),
            argumentList = emptyList(),
            returnValueExpression = "revc_str"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            uid = UUID.fromString("afdc0ef6-833c-4d5f-afbe-3a7ca5935386"),
            name = "apera_utils_cur_pose_to_str",
            fixed = false,
            schemaInfo = Pair(
                UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"),
                UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")
            ),
            argumentList = emptyList(),
            returnValueExpression = "pos_str"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            uid = UUID.fromString("0e6f525e-177a-49b7-aeae-1f84e091daa6"),
            name = "apera_posj",
            fixed = true,
            expression = "posj(0,0,0,0,0,0)"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            uid = UUID.fromString("916c19b8-fde2-4b71-8e14-de718bf18803"),
            name = "apera_utils_posj_to_str",
            fixed = false,
            schemaInfo = Pair(
                UUID.fromString("490e32cc-fb54-4a7d-b3b3-134f33259510"),
                UUID.fromString("e3d4e954-bedd-408d-9ebf-ac39a303f75a")
            ),
            argumentList = emptyList(),
            returnValueExpression = "posj_str"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            uid = UUID.fromString("d8bbbefc-577f-4df0-9902-1b6e2f5d34df"),
            name = "apera_error_msg",
            fixed = true,
            expression = "\"Unknown error\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            uid = UUID.fromString("2b25c0b4-ca21-468e-a22f-c301f9def0d6"),
            name = "apera_utils_log_error",
            fixed = false,
            schemaInfo = Pair(
                UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"),
                UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")
            ),
            argumentList = emptyList(),
            returnValueExpression = ""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            uid = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            name = "apera_pl_utility",
            fixed = false,
            schemaInfo = Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            argumentList = listOf(
                ArgumentModel(
                    name = "pipeline_id",
                    variableName = "pipeline_id",
                    componentUuid = UUID.fromString("f17cbcef-a861-47e1-a8c3-7618d93a09ac")
                ),
                ArgumentModel(
                    name = "api_type",
                    variableName = "api_type",
                    componentUuid = UUID.fromString("5db2e605-d501-4ab3-bda8-bcea7daad03e")
                ),
                ArgumentModel(
                    name = "apera_utils_socket",
                    variableName = "apera_utils_socket",
                    componentUuid = UUID.fromString("eaa2420f-7e96-4bb9-b9ac-b40169a4c75b")
                ),
                ArgumentModel(
                    name = "apera_utils_cur_pose_to_str",
                    variableName = "apera_utils_cur_pose_to_str",
                    componentUuid = UUID.fromString("afdc0ef6-833c-4d5f-afbe-3a7ca5935386")
                ),
                ArgumentModel(
                    name = "apera_utils_posj_to_str",
                    variableName = "apera_utils_posj_to_str",
                    componentUuid = UUID.fromString("916c19b8-fde2-4b71-8e14-de718bf18803")
                ),
                ArgumentModel(
                    name = "apera_utils_log_error",
                    variableName = "apera_utils_log_error",
                    componentUuid = UUID.fromString("2b25c0b4-ca21-468e-a22f-c301f9def0d6")
                ),
            ),
            returnValueExpression = "",
            source = """
                |def apera_pl_utility(pipeline_id,api_type,apera_utils_socket,apera_utils_cur_pose_to_str,apera_utils_log_error):
                |    global apera_socket_send_str
                |    global apera_error_msg
                |
                |    if not pipeline_id:
                |        tp_popup("[AperaPLUtility] Pipeline ID is empty")
                |        return
                |
                |    if api_type == 0:
                |        apera_socket_send_str = "r,record_last." + pipeline_id + "," + apera_utils_cur_pose_to_str()
                |    else:
                |        apera_error_msg = "[AperaPLUtility] Invalid utility API type of " + str(api_type)
                |        apera_utils_log_error()
                |        return
                |
                |    recv_str = apera_utils_socket()
                |
                |    if (len(recv_str) < 2):
                |        apera_error_msg = "[AperaPLUtility] Received incomplete message: " + recv_str
                |        apera_utils_log_error()
                |    if (recv_str[:2] == "er"):
                |        apera_error_msg = "[AperaPLUtility] " + recv_str[3:]
                |        apera_utils_log_error()
                |        return
                |
            """.trimMargin()
        )
    ),
)

/**
 * Passes uid as the id of the root Main node. No other field is set.
 */
private fun Main(uid: java.util.UUID) = dra.dsl.skill.Main(id = uid)
/**
 * Forwards the tree's arguments under InputInline's names: nameFixed becomes visible, and nameCode
 * becomes labelCode while the constructor's own nameCode is null. defaultName becomes defaultValue
 * and dispName becomes valueAssignName. So the pipeline_id input is visible, defaults to
 * "pipeline_id", is assigned under "temp" and carries a StringRange of 0 to 100; unit is always
 * null.
 */
private fun InputInline(uid: java.util.UUID, name: String, nameFixed: Boolean, nameCode: dra.common.view.NameCode, defaultName: String?, dispName: String?, inputType: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = uid, name = name, nameCode = null, visible = nameFixed, labelCode = nameCode, defaultValue = defaultName, valueAssignName = dispName, type = inputType, unit = null)
/**
 * Forwards nameFixed as visible, defaultOption as defaultValue and variableName as
 * valueAssignName, with the constructor's nameCode null. isString is passed as horizontal, so the
 * api_type group, built with isString = false, has horizontal set to false. The option list goes
 * through unchanged.
 */
private fun RadioGroup(uid: java.util.UUID, name: String, nameFixed: Boolean, nameCode: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isString: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = uid, name = name, nameCode = null, visible = nameFixed, labelCode = nameCode, defaultValue = defaultOption, options = options, horizontal = isString, valueAssignName = variableName)
/**
 * Forwards fixed as visible and expression as value, which accepts Any. The tree passes script
 * text here, such as posj(0,0,0,0,0,0). String globals carry their own escaped quotes, as in
 * "\"Unknown error\"" for apera_error_msg.
 */
private fun GlobalVariableComponent(uid: java.util.UUID, name: String, fixed: Boolean, expression: Any) = dra.dsl.skill.GlobalVariableComponent(id = uid, name = name, visible = fixed, value = expression)
/**
 * Forwards fixed as visible, schemaInfo as funPrimaryKey, returnValueExpression as outputName and
 * source as drl. Because source defaults to null, the four helper components, which give no
 * source, get drl = null. Only apera_pl_utility carries script text. An empty
 * returnValueExpression is passed as "" rather than null.
 */
private fun FunctionComponent(uid: java.util.UUID, name: String, fixed: Boolean, schemaInfo: Pair<java.util.UUID, java.util.UUID>, argumentList: List<dra.dsl.skill.ArgumentModel>, returnValueExpression: String?, source: String? = null) = dra.dsl.skill.FunctionComponent(id = uid, name = name, visible = fixed, funPrimaryKey = schemaInfo, argumentList = argumentList, outputName = returnValueExpression, drl = source)
/**
 * Forwards variableName as variable and componentUuid as compId. compId repeats the uid of the
 * tree component that supplies the argument, so changing a component's uid requires changing the
 * matching componentUuid to keep that link.
 */
private fun ArgumentModel(name: String, variableName: Any, componentUuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = variableName, compId = componentUuid)

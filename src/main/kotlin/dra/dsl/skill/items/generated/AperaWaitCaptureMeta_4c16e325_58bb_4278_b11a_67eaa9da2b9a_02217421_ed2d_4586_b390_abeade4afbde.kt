/*
 * Declares one skill for the DSL: a metadata object and the private tree it points at. The tree is
 * one root node with its children nested through skillTreeOf. It holds two string inputs, two
 * script globals, three helper functions and the apera_wait_capture function, whose script text
 * goes in as a plain string. The private functions at the end take the argument names the tree
 * uses and pass each value on to a differently named parameter of the dra.dsl.skill constructor.
 * So a name inside tree often says nothing about the field it fills.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.StringValidator.StringRange
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * Registers the AperaWaitCapture skill. The UUID pair matches the object name and pairs with the
 * top-level tree in the same package. The skill is marked Developing and listed for the M, A (FTS
 * and non-FTS) and H models.
 */
@SubId("5560c539-e660-45ee-bf65-74c03bae87d1")
object AperaWaitCaptureMeta_4c16e325_58bb_4278_b11a_67eaa9da2b9a_02217421_ed2d_4586_b390_abeade4afbde : SkillMeta(
  UUID.fromString("4c16e325-58bb-4278-b11a-67eaa9da2b9a") to
    UUID.fromString("02217421-ed2d-4586-b390-abeade4afbde"),
  "AperaWaitCapture", NameCode("AperaWaitCapture"), "vision2", tree, emptyList(), State.Developing, listOf(
                                                                                                           RobotModel.M_MODEL,
                                                                                                           RobotModel.A_FTS_MODEL,
                                                                                                           RobotModel.A_NON_FTS_MODEL,
                                                                                                           RobotModel.H_MODEL,
  ),
)

/**
 * Builds the AperaWaitCapture skill tree. Each ArgumentModel uuid of apera_wait_capture must equal
 * the uuid of the component it refers to (pipeline_id b181e990, socket helper 9b9fe6de, pose
 * helper 16b74de5, group_id 829fad0e, log helper d6f89e4e), so changing one uuid means changing
 * both. Both IDs accept a StringRange of 0 to 100, so an empty value passes input checks. The
 * script itself rejects an empty pipeline_id with a popup and returns before anything is sent, but
 * an empty group_id just drops the group prefix. With group_id "g1" and pipeline_id "p2" the
 * request is "l,w.g1.p2.capture," followed by the current pose string. Without a group it is
 * "l,w.p2.capture,...". The socket and log helpers take no parameters, so the script sets the
 * globals apera_socket_send_str and apera_error_msg before calling them. apera_error_msg starts as
 * "Unknown error". A reply whose first two characters are not "ok" logs its text from index 3 on
 * and returns, so "ng,timeout" logs "timeout".
 */
private val tree: SkillTree = skillTreeOf(Main(uuid = java.util.UUID.fromString("74b83d11-e76b-4df8-ab1c-f5dcb5de4fd6"),
   versionedUuid = "",
   parentUuid = null,
   doSafe = false), skillTreeOf(InputInline(uuid = java.util.UUID.fromString("b181e990-d486-4a5d-bf18-6cbf75d1dcb2"),
   typeName = "pipeline_id",
   typeUuid = null,
   private = true,
   nameCode = NameCode("Pipeline ID"),
   prefix = "temp",
   variable = "pipeline_id",
   inputType = UserInputType.UserInputString(
          validators = listOf(
                      StringRange(
                                         uuid = java.util.UUID.fromString("fb801655-761a-4c1e-9e95-b22282e8c0fa"),
                                         min = 0,
                                         max = 100,
                                      ),
                               ),
       ),
   unit = UserInputTypeUnit.Custom(code = NameCode(" ")),
)),skillTreeOf(InputInline(uuid = java.util.UUID.fromString("829fad0e-327d-49d8-ab14-320876a3c11b"),
   typeName = "group_id",
   typeUuid = null,
   private = true,
   nameCode = NameCode("Group ID"),
   prefix = null,
   variable = "group_id",
   inputType = UserInputType.UserInputString(
          validators = listOf(
                      StringRange(
                                         uuid = java.util.UUID.fromString("b2e8aa39-2877-465c-8d9d-9a5c9a4090a3"),
                                         min = 0,
                                         max = 100,
                                      ),
                               ),
       ),
   unit = null,
)),skillTreeOf(GlobalVariableComponent(uuid = java.util.UUID.fromString("6b95ae6a-1993-433f-af91-87ff122251dd"),
   typeName = "apera_socket_send_str",
   typeUuid = null,
   private = true,
   assignExpr = """""""",
)),skillTreeOf(FunctionComponent(uuid = java.util.UUID.fromString("9b9fe6de-053e-4830-b5a6-9c6ba0c92240"),
   typeName = "apera_utils_socket",
   typeUuid = null,
   private = false,
   functionTypeUuid = Pair(java.util.UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"), java.util.UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")),
   parameters = emptyList(),
   returnType = "recv_str",
   comment = null,
)),skillTreeOf(FunctionComponent(uuid = java.util.UUID.fromString("16b74de5-d832-459b-a150-7c86c209d102"),
   typeName = "apera_utils_cur_pose_to_str",
   typeUuid = null,
   private = false,
   functionTypeUuid = Pair(java.util.UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"), java.util.UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")),
   parameters = emptyList(),
   returnType = "out_str",
   comment = null,
)),skillTreeOf(GlobalVariableComponent(uuid = java.util.UUID.fromString("ff76360a-0924-4d8e-b6ea-da2e7d017244"),
   typeName = "apera_error_msg",
   typeUuid = null,
   private = true,
   assignExpr = """"Unknown error"""",
)),skillTreeOf(FunctionComponent(uuid = java.util.UUID.fromString("d6f89e4e-3220-4021-8587-3dba72d4d4e3"),
   typeName = "apera_utils_log_error",
   typeUuid = null,
   private = false,
   functionTypeUuid = Pair(java.util.UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"), java.util.UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")),
   parameters = emptyList(),
   returnType = "",
   comment = null,
)),skillTreeOf(FunctionComponent(uuid = java.util.UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
   typeName = "apera_wait_capture",
   typeUuid = null,
   private = false,
   functionTypeUuid = Pair(java.util.UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), java.util.UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
   parameters = listOf(
                ArgumentModel(
                             name = "pipeline_id",
                             typeName = "pipeline_id",
                             uuid = java.util.UUID.fromString("b181e990-d486-4a5d-bf18-6cbf75d1dcb2"),
                          ),
                ArgumentModel(
                             name = "apera_utils_socket",
                             typeName = "apera_utils_socket",
                             uuid = java.util.UUID.fromString("9b9fe6de-053e-4830-b5a6-9c6ba0c92240"),
                          ),
                ArgumentModel(
                             name = "apera_utils_cur_pose_to_str",
                             typeName = "apera_utils_cur_pose_to_str",
                             uuid = java.util.UUID.fromString("16b74de5-d832-459b-a150-7c86c209d102"),
                          ),
                ArgumentModel(
                             name = "group_id",
                             typeName = "group_id",
                             uuid = java.util.UUID.fromString("829fad0e-327d-49d8-ab14-320876a3c11b"),
                          ),
                ArgumentModel(
                             name = "apera_utils_log_error",
                             typeName = "apera_utils_log_error",
                             uuid = java.util.UUID.fromString("d6f89e4e-3220-4021-8587-3dba72d4d4e3"),
                          ),
             ),
   returnType = "",
   comment = """
        |def apera_wait_capture(pipeline_id,apera_utils_socket,apera_utils_cur_pose_to_str,group_id,apera_utils_log_error):
        |    global apera_socket_send_str
        |    global apera_error_msg
        |    
        |    if (not pipeline_id):
        |        tp_popup("[AperaWaitCapture] Pipeline ID is empty")
        |        return
        |    
        |    send_id = group_id + "." if group_id else ""
        |    send_id = send_id + pipeline_id
        |    apera_socket_send_str = "l,w." + send_id + ".capture," + apera_utils_cur_pose_to_str()
        |    recv_str = apera_utils_socket()
        |    
        |    if (len(recv_str) < 2):
        |        apera_error_msg = "[AperaWaitCapture] Received incomplete message: " + recv_str
        |        apera_utils_log_error()
        |        return
        |    if (recv_str[:2] != "ok"):
        |        apera_error_msg = "[AperaWaitCapture] " + recv_str[3:]
        |        apera_utils_log_error()
        |        return
        """.trimMargin(),
)))

/**
 * Maps versionedUuid to name, parentUuid to nameCode and doSafe to visible, with uuid becoming id.
 * So the root built in tree has name "", nameCode null and visible false. The parameter names do
 * not describe the fields they fill, so check this mapping before you edit a root argument.
 */
private fun Main(uuid: java.util.UUID, versionedUuid: String, parentUuid: String?, doSafe: Boolean) = dra.dsl.skill.Main(id = uuid, name = versionedUuid, nameCode = parentUuid, visible = doSafe)
/**
 * Shifts every argument after typeName by meaning. typeUuid goes to nameCode, private to visible,
 * nameCode to labelCode, prefix to defaultValue and variable to valueAssignName. For the
 * pipeline_id input this gives label "Pipeline ID", default "temp", visible true, and a value
 * assigned to "pipeline_id" with the custom unit " ". The group_id input passes prefix null and
 * unit null, so it has no default and no unit.
 */
private fun InputInline(uuid: java.util.UUID, typeName: String, typeUuid: String?, private: Boolean, nameCode: dra.common.view.NameCode, prefix: String?, variable: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = typeName, nameCode = typeUuid, visible = private, labelCode = nameCode, defaultValue = prefix, valueAssignName = variable, type = inputType, unit = unit)
/**
 * Passes min and max straight through and uses uuid as the validator id. Each of the two inputs
 * has its own validator id even though both have the range 0 to 100.
 */
private fun StringRange(uuid: java.util.UUID, min: Int, max: Int) = dra.dsl.skill.StringValidator.StringRange(id = uuid, min = min, max = max)
/**
 * Sends assignExpr to value, which is typed Any, and typeUuid to nameCode, as the other helpers
 * do. In tree the values are Kotlin raw strings that keep their inner quotes. So
 * apera_socket_send_str gets the two-character text "" and apera_error_msg gets "Unknown error"
 * with its quotes, both as script literals.
 */
private fun GlobalVariableComponent(uuid: java.util.UUID, typeName: String, typeUuid: String?, private: Boolean, assignExpr: Any) = dra.dsl.skill.GlobalVariableComponent(id = uuid, name = typeName, nameCode = typeUuid, visible = private, value = assignExpr)
/**
 * Maps functionTypeUuid to funPrimaryKey, parameters to argumentList, returnType to outputName and
 * comment to drl. So the script passed as comment for apera_wait_capture is the function body
 * itself, not a note. The helpers' recv_str and out_str become output names, and a returnType of
 * "" gives an empty output name. Only apera_wait_capture has a funPrimaryKey whose first UUID
 * (03661abb) equals its own id.
 */
private fun FunctionComponent(uuid: java.util.UUID, typeName: String, typeUuid: String?, private: Boolean, functionTypeUuid: Pair<java.util.UUID, java.util.UUID>, parameters: List<dra.dsl.skill.ArgumentModel>, returnType: String?, comment: String?) = dra.dsl.skill.FunctionComponent(id = uuid, name = typeName, nameCode = typeUuid, visible = private, funPrimaryKey = functionTypeUuid, argumentList = parameters, outputName = returnType, drl = comment)
/**
 * Maps typeName to name, name to variable (typed Any) and uuid to compId. This order differs from
 * how the arguments are written, but tree passes them all by name. Every ArgumentModel in tree
 * gives name and typeName the same text, so the swap changes nothing there. compId is the field
 * that must match the target component's id.
 */
private fun ArgumentModel(typeName: String, name: Any, uuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = typeName, variable = name, compId = uuid)

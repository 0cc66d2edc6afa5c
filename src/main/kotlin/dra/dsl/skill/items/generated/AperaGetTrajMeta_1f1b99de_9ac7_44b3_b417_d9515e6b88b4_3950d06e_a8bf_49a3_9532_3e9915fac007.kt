/*
 * Registers the AperaGetTraj skill as a SkillMeta singleton. Its skillTree is a tree built at file
 * level from a Main root and its child nodes. Those children are two optional string inputs, five
 * text labels, three global variables with initial DRL values, four helper functions and one DRL
 * function, apera_get_trajectory. The argument list of apera_get_trajectory points back to the
 * inputs and the helpers by their UUIDs. The private wrappers at the end accept the argument names
 * used in the tree and pass each value to a differently named parameter of the real dra.dsl.skill
 * constructor, so a tree argument's name does not tell which field it fills.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf
import kotlin.collections.listOf
import kotlin.text.trimMargin

/**
 * The two UUIDs in id reappear, dashes turned to underscores, in this object's name and in the
 * tree's file class name; change them together.
 */
@SubId("20470bdb-c97d-4fc5-9750-6415d78118b1")
object AperaGetTrajMeta_1f1b99de_9ac7_44b3_b417_d9515e6b88b4_3950d06e_a8bf_49a3_9532_3e9915fac007: SkillMeta (
	primaryKey = UUID.fromString("1f1b99de-9ac7-44b3-b417-d9515e6b88b4") to UUID.fromString("3950d06e-a8bf-49a3-9532-3e9915fac007"),
	name = "AperaGetTraj",
	nameCode = NameCode("AperaGetTraj"),
	iconCode = "chuckPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = emptyList(),
	state = SkillMeta.State.Developing,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) 
{

}

/**
 * In the DRL, the combined id is group_id, a dot, then pipeline_id: group "g1" and pipeline "p2"
 * give "g1.p2", and an empty group gives "p2". A reply needs at least 10 comma-separated fields.
 * Field 1 is the pick pose id, field 2 the trajectory token, field 3 the waypoint total, and
 * fields 4 to 9 the pick pose. Fields 10 to 15 give a place pose only when 16 or more fields
 * arrive. Waypoints are then fetched in rounds until the collected count reaches the total, and
 * any failing round empties them and sets the pose id to -1.
 */
private val tree: SkillTree = skillTreeOf(Main(
id=UUID.fromString("d87ad0e4-6dea-45f1-8fbf-496d7ce467e0"), title="", description=null, optional=false),
skillTreeOf(InputInline(id =UUID.fromString("64b7c56b-99f3-4652-8d83-72571407979e"), title ="pipeline_id", description =null, optional=true, nameCode =NameCode("Pipeline ID"), outputTitle ="temp", placeholder ="pipeline_id", userInputType =UserInputType.UserInputString(
        listOf(
            StringValidator.StringRange(
                UUID.fromString("3319fbfc-9593-463f-bdc8-3087f9f2e686"),
                0,
                100
            )
        )
),audioPath =null)),
skillTreeOf(InputInline(id =UUID.fromString("f2b2b202-6a23-43ce-8cff-7352a8a9e1c5"), title ="group_id", description =null, optional=true, nameCode =NameCode("Group ID"), outputTitle =null, placeholder ="group_id", userInputType =UserInputType.UserInputString(
        listOf(
            StringValidator.StringRange(
                UUID.fromString("858f0d32-1b64-4251-9928-ea215b7ca0a6"),
                0,
                100
            )
        )
),audioPath =null)),
skillTreeOf(Area(id =UUID.fromString("4056adf5-a2cb-405c-8ab4-bd1a5a11311b"), title ="", description =null, optional=true, nameCode =NameCode("Pick pose saved to \"System_apera_pick_pose\""), audioPath =null)),
skillTreeOf(Area(id =UUID.fromString("09c7366a-d942-429e-8163-d1039159e8d8"), title ="", description =null, optional=true, nameCode =NameCode("Pick pose ID to \"System_apera_pick_pose_id\"."), audioPath =null)),
skillTreeOf(Area(id =UUID.fromString("eb736870-e496-48f6-b110-3c8c3e149fa5"), title ="", description =null, optional=true, nameCode =NameCode("If ID is < 0, then there's no valid pose."), audioPath =null)),
skillTreeOf(Area(id =UUID.fromString("cf4589e0-ba16-4175-8015-573bf0b48fc8"), title ="", description =null, optional=true, nameCode =NameCode("If triggered all results, set result index at"), audioPath =null)),
skillTreeOf(Area(id =UUID.fromString("4d38635c-9357-4292-ae41-a462fb8ec741"), title ="", description =null, optional=true, nameCode =NameCode("\"System_apera_result_index\"."), audioPath =null)),
skillTreeOf(GlobalVariableComponent(id =UUID.fromString("e3e13027-6bae-43bb-b780-be486df85417"), title ="apera_socket_send_str", description =null, optional=true, value="\"temp\"")),
skillTreeOf(GlobalVariableComponent(id =UUID.fromString("04e3807c-00db-47c4-b50a-95a5abf515f1"), title ="apera_pose_str_arr", description =null, optional=true, value=listOf("\"0\"", "\"0\"", "\"0\"", "\"0\"", "\"0\"", "\"0\""))),
skillTreeOf(FunctionComponent(id =UUID.fromString("e045b4bb-1a91-4c26-a01d-27db1829694f"), title ="apera_utils_socket", description =null, optional=false, connection=Pair(UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"), UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")), arguments=emptyList(), outputs="recv_str",audioPath =null)),
skillTreeOf(FunctionComponent(id =UUID.fromString("2b6abbf2-9868-46e8-835a-0f4f59c6197a"), title ="apera_utils_cur_pose_to_str", description =null, optional=false, connection=Pair(UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"), UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")), arguments=emptyList(), outputs="pos_str",audioPath =null)),
skillTreeOf(FunctionComponent(id =UUID.fromString("1c751425-8f4d-4adb-a21e-46cdeaaffb0b"), title ="apera_utils_str_arr_to_pose", description =null, optional=false, connection=Pair(UUID.fromString("9e7b442b-b3c5-4cf8-9f4d-a2c8dae68ad8"), UUID.fromString("a61bf38f-86f6-4685-8a2d-761c0f098719")), arguments=emptyList(), outputs="pose",audioPath =null)),
skillTreeOf(GlobalVariableComponent(id =UUID.fromString("a5a5ea70-9b35-493a-a8a6-d62cd483938c"), title ="apera_error_msg", description =null, optional=true, value="\"Unknown error\"")),
skillTreeOf(FunctionComponent(id =UUID.fromString("226584f8-8428-46d2-aae8-5f1926e6a2ce"), title ="apera_utils_log_error", description =null, optional=false, connection=Pair(UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"), UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")), arguments=emptyList(), outputs="",audioPath =null)),
skillTreeOf(FunctionComponent(title ="apera_get_trajectory", id =UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), connection =Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")), description =null, optional=false, arguments =listOf(
 ArgumentModel(title ="pipeline_id", name = "pipeline_id",
    uuid = UUID.fromString("64b7c56b-99f3-4652-8d83-72571407979e")),
 ArgumentModel(title ="group_id", name = "group_id",
    uuid = UUID.fromString("f2b2b202-6a23-43ce-8cff-7352a8a9e1c5")),
 ArgumentModel(title ="apera_utils_socket", name = "apera_utils_socket",
    uuid = UUID.fromString("e045b4bb-1a91-4c26-a01d-27db1829694f")),
 ArgumentModel(title ="apera_utils_cur_pose_to_str", name = "apera_utils_cur_pose_to_str",
    uuid = UUID.fromString("2b6abbf2-9868-46e8-835a-0f4f59c6197a")),
 ArgumentModel(title ="apera_utils_str_arr_to_pose", name = "apera_utils_str_arr_to_pose",
    uuid = UUID.fromString("1c751425-8f4d-4adb-a21e-46cdeaaffb0b")),
 ArgumentModel(title ="apera_utils_log_error", name = "apera_utils_log_error",
    uuid = UUID.fromString("226584f8-8428-46d2-aae8-5f1926e6a2ce"))
), outputs ="", code =
"""
        |def apera_get_trajectory(pipeline_id,group_id,apera_utils_socket,apera_utils_cur_pose_to_str,apera_utils_str_arr_to_pose,apera_utils_log_error):
        |    global System_apera_waypoints
        |    global System_apera_ip
        |    global System_apera_port
        |    global System_apera_result_index
        |    global System_apera_pick_pose
        |    global System_apera_pick_pose_id
        |    global System_apera_place_trans_pose
        |    global apera_socket_send_str
        |    global apera_pose_str_arr
        |    global apera_error_msg
        |
        |    # get motion planner
        |
        |    if not pipeline_id:
        |        tp_popup("[AperaGetTraj] Pipeline ID is empty")
        |        System_apera_pick_pose_id = -1
        |        return
        |
        |    combined_id = "" if not group_id else group_id + "."
        |    combined_id = combined_id + pipeline_id
        |
        |    apera_socket_send_str = "l,w." + combined_id + ".motion_planner," + apera_utils_cur_pose_to_str()
        |    if (System_apera_result_index >= 0):
        |        apera_socket_send_str = apera_socket_send_str + ", -i " + str(System_apera_result_index)
        |    recv_str = apera_utils_socket()
        |
        |    if (recv_str[:2] == "er"):
        |        apera_error_msg = "[AperaGetTraj] " + recv_str[3:]
        |        apera_utils_log_error()
        |        System_apera_pick_pose_id = -1
        |        return
        |
        |    recv_str_arr = recv_str.split(",")
        |    if len(recv_str_arr) < 10:
        |        if len(recv_str_arr) == 3 and "ok,0,0" in recv_str:
        |            # no error, but no pose
        |            System_apera_pick_pose_id = -1
        |            return
        |        else:
        |            apera_error_msg = "[AperaGetTraj] Received message with only " + str(len(recv_str_arr)) + " fields (expected at least 10)"
        |            apera_utils_log_error()
        |            System_apera_pick_pose_id = -1
        |            return
        |
        |    try:
        |        System_apera_pick_pose_id = int(recv_str_arr[1])
        |    except:
        |        apera_error_msg = "[AperaGetTraj] Failed to parse pick pose ID to integer: " + recv_str_arr[1]
        |        apera_utils_log_error()
        |        System_apera_pick_pose_id = -1
        |        return
        |    traj_token = recv_str_arr[2]
        |    try:
        |        total_waypoints = int(recv_str_arr[3])
        |    except:
        |        apera_error_msg = "[AperaGetTraj] Failed to parse total number of waypoints to integer: " + recv_str_arr[3]
        |        apera_utils_log_error()
        |        System_apera_pick_pose_id = -1
        |        return
        |    apera_pose_str_arr = recv_str_arr[4:10]
        |    System_apera_pick_pose = apera_utils_str_arr_to_pose()
        |
        |    if (len(recv_str_arr) >= 16):
        |        apera_pose_str_arr = recv_str_arr[10:16]
        |        System_apera_place_trans_pose = apera_utils_str_arr_to_pose()
        |
        |    # get waypoints
        |
        |    # Return is:
        |    #    <num_waypoints><trajectory_section><waypoints>
        |    #      where <waypoints> a few of <duration><joint_angle_0>...<joint_angle_N-1> concatinated
        |    #        where joint angle is in degrees
        |    #    er,<error message>,<error code>
        |
        |    apera_waypoints = [[], [], [], []]
        |
        |    def get_cur_wp_ind():
        |        return len(apera_waypoints[0]) + len(apera_waypoints[1]) + len(apera_waypoints[2]) + len(apera_waypoints[3])
        |
        |    def get_waypoints():
        |        global System_apera_ip
        |        global System_apera_port
        |        global apera_error_msg
        |
        |        send_str = "t," + traj_token + "," + str(get_cur_wp_ind()) + "\r\n"
        |
        |        conn = client_socket_open(System_apera_ip, System_apera_port)
        |        client_socket_write(conn, send_str.encode())
        |        errs = {-1: "The service is not connected,-1", -2: "Socket error occurred during data reception,-2", -3: "Timed-out during data reception,-3"}
        |
        |        def socket_read_bytes_as_int():
        |            global apera_error_msg
        |            res, rx_data = client_socket_read(conn, 4)
        |
        |            if res > 0:
        |                return int.from_bytes(rx_data, byteorder="big",signed=True)
        |
        |            err_str = "er," + errs[res] if res in errs else "er,Unknown error occurred reading socket," + str(res)
        |            apera_error_msg = "[AperaGetTraj] Error getting waypoints: " + err_str
        |            apera_utils_log_error()
        |            client_socket_close(conn)
        |            raise Exception("Error getting byte")
        |
        |        num_waypoints = socket_read_bytes_as_int()
        |        # Check for "er," as integer
        |        # "er," + char(0) == 01100101011100100010110000000000 == 1701981184
        |        # "er," + char(255) == 01100101011100100010110011111111 == 1701981439
        |        if (num_waypoints >= 1701981184 and num_waypoints <= 1701981439):
        |            res, rx_data = client_socket_read(conn)
        |
        |            err_str = errs[res] if res in errs else "Unknown error occurred reading socket," + str(res)
        |            return_str = rx_data.decode().strip() if res >= 0 else "er," + err_str
        |
        |            apera_error_msg = "[AperaGetTraj] Error getting waypoints: " + return_str
        |            apera_utils_log_error()
        |            client_socket_close(conn)
        |            raise Exception("Internal error")
        |
        |        traj_section = socket_read_bytes_as_int()
        |        k_approach = 0
        |        k_lin_approach = 1
        |        k_lin_retreat = 2
        |        k_retreat = 3
        |        if traj_section not in [k_approach, k_lin_approach, k_lin_retreat, k_retreat]:
        |            apera_error_msg = "[AperaGetTraj] Error getting waypoints: invalid section of " + str(traj_section)
        |            apera_utils_log_error()
        |            client_socket_close(conn)
        |            raise Exception("Internal error")
        |
        |        def get_waypoint():
        |            k_divider = 1000000
        |            duration = socket_read_bytes_as_int()
        |            j1 = socket_read_bytes_as_int() / k_divider
        |            j2 = socket_read_bytes_as_int() / k_divider
        |            j3 = socket_read_bytes_as_int() / k_divider
        |            j4 = socket_read_bytes_as_int() / k_divider
        |            j5 = socket_read_bytes_as_int() / k_divider
        |            j6 = socket_read_bytes_as_int() / k_divider
        |            return posj(j1, j2, j3, j4, j5, j6)
        |
        |        for i in range(num_waypoints):
        |            waypoint = get_waypoint()
        |            apera_waypoints[traj_section].append(waypoint)
        |
        |        client_socket_close(conn)
        |
        |    apera_waypoints = [[], [], [], []]
        |    while total_waypoints > get_cur_wp_ind():
        |        try:
        |            get_waypoints()
        |        except:
        |            System_apera_pick_pose_id = -1
        |            apera_waypoints = [[], [], [], []]
        |            return
        |
        |    System_apera_waypoints = apera_waypoints
        """.trimMargin()
, placeholder =null))
)
/**
 * Passes title to name, description to nameCode and optional to visible. The tree calls this with
 * optional=false, so the root is built with visible=false and an empty name.
 */
private fun Main(id: java.util.UUID, title: String, description: String?, optional: Boolean) = dra.dsl.skill.Main(id = id, name = title, nameCode = description, visible = optional)
/**
 * Passes nameCode to labelCode, outputTitle to defaultValue, placeholder to valueAssignName,
 * userInputType to type and audioPath to unit. For pipeline_id this gives defaultValue "temp" and
 * valueAssignName "pipeline_id". For group_id the defaultValue is null. Both inputs carry a
 * StringRange of 0 to 100, so an empty string passes the range check. The DRL then treats an empty
 * pipeline_id as a failure with pose id -1, while an empty group_id just omits the group prefix.
 */
private fun InputInline(id: java.util.UUID, title: String, description: String?, optional: Boolean, nameCode: dra.common.view.NameCode, outputTitle: String?, placeholder: String?, userInputType: dra.dsl.skill.UserInputType?, audioPath: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = title, nameCode = description, visible = optional, labelCode = nameCode, defaultValue = outputTitle, valueAssignName = placeholder, type = userInputType, unit = audioPath)
/**
 * Passes nameCode to labelCode and audioPath to defaultValue, a nullable UUID. Each Area in the
 * tree passes null for audioPath and an empty title, so only the label text tells one note from
 * another.
 */
private fun Area(id: java.util.UUID, title: String, description: String?, optional: Boolean, nameCode: dra.common.view.NameCode, audioPath: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = title, nameCode = description, visible = optional, labelCode = nameCode, defaultValue = audioPath)
/**
 * Passes value through untouched as Any, so it can be a single string or a list. Each value is
 * written as a DRL literal with its own quotes, such as "\"temp\"". The DRL writes
 * apera_socket_send_str just before calling apera_utils_socket, and apera_pose_str_arr just before
 * calling apera_utils_str_arr_to_pose, neither of which takes an argument. apera_pose_str_arr
 * starts as six quoted zeros, the same size as the 4:10 and 10:16 slices it later receives.
 */
private fun GlobalVariableComponent(id: java.util.UUID, title: String, description: String?, optional: Boolean, value: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = title, nameCode = description, visible = optional, value = value)
/**
 * Passes connection to funPrimaryKey, arguments to argumentList, outputs to outputName and
 * audioPath to drl. The four helpers pass null for drl. The DRL given to apera_get_trajectory ends
 * up in drl. Its waypoint rounds read 4-byte big-endian signed integers: a count, then a section
 * from 0 to 3, then for each waypoint a duration plus six joint values divided by 1000000, so
 * 90000000 becomes 90.0.
 */
private fun FunctionComponent(id: java.util.UUID, title: String, description: String?, optional: Boolean, connection: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, outputs: String?, audioPath: String?) = dra.dsl.skill.FunctionComponent(id = id, name = title, nameCode = description, visible = optional, funPrimaryKey = connection, argumentList = arguments, outputName = outputs, drl = audioPath)
/**
 * Passes title to name, name to variable and uuid to compId. In the tree, title and name are
 * always the same string. Each uuid equals the id of the input or helper component with that
 * title, for example 64b7c56b-99f3-4652-8d83-72571407979e for pipeline_id. A component's id and an
 * argument's uuid therefore have to change together.
 */
private fun ArgumentModel(title: String, name: Any, uuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = title, variable = name, compId = uuid)

// The apera_get_trajectory call above passes its DRL as code, followed by an empty placeholder.
private fun FunctionComponent(id: java.util.UUID, title: String, description: String?, optional: Boolean, connection: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, outputs: String?, code: String?, placeholder: String?) = FunctionComponent(id, title, description, optional, connection, arguments, outputs, code)

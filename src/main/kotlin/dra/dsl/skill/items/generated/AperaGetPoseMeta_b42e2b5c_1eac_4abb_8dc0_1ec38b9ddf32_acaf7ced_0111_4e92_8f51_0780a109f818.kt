/*
 * Declares a skill's metadata object and builds the skill tree it points to: two string inputs
 * limited to 0–100 characters, text-only areas, globals, helper function components and the
 * apera_get_pose script. The script receives the inputs and the helpers as arguments. It joins
 * group and pipeline IDs, puts the request in apera_socket_send_str, then calls apera_utils_socket
 * and uses the string it returns as the reply. It checks the reply and stores the results in
 * System_apera_pick_pose_id, System_apera_pick_pose and System_apera_place_trans_pose. Every
 * failure path first sets apera_error_msg, calls apera_utils_log_error and sets the ID to -1; an
 * empty pipeline ID shows a popup instead.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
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

/**
 * The object pairs a two-UUID primary key with the tree and the four listed robot models. Worked
 * request: group "g", pipeline "p" and System_apera_result_index 3 give
 * "l,w.g.p.grip_planner,<pose string>, -i 3". With no group the name is just "p", and a negative
 * index adds no "-i". The reply must start with "ok". A reply with exactly 3 fields containing
 * "ok,0,0" means no pose, still without logging an error. Otherwise it needs at least 10 fields:
 * field 3 is the ID and fields 4–9 the pick pose, which must pass ikin. Fields 10–15 set the place
 * pose only when there are at least 16 fields.
 */
@SubId("d6028906-6a43-4f4c-8e54-641c1d9c6937")
object AperaGetPoseMeta_b42e2b5c_1eac_4abb_8dc0_1ec38b9ddf32_acaf7ced_0111_4e92_8f51_0780a109f818 : SkillMeta(
    primaryKey = UUID.fromString("b42e2b5c-1eac-4abb-8dc0-1ec38b9ddf32") to
        UUID.fromString("acaf7ced-0111-4e92-8f51-0780a109f818"),

    name = "AperaGetPose",

    nameCode = NameCode("AperaGetPose"),

    iconCode = "pick",

    skillTree = tree,

    workcellTypePrimaryKeys = emptyList(),

    state = State.Developing,

    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

// Skill tree: user inputs, info areas, globals, helper functions and the apera_get_pose script.
private val tree: SkillTree = skillTreeOf(
	Main(UUID.fromString("e98c342f-8028-492f-b76a-02490202cebd"), "", null, false),
	skillTreeOf(
		InputInline(
			UUID.fromString("206f291f-b08f-4920-a6b8-52e1f7bd0319"),
			"pipeline_id",
			null,
			true,
			NameCode("Pipeline ID"),
			"temp",
			"pipeline_id",
			UserInputType.UserInputString(
				listOf(StringValidator.StringRange(UUID.fromString("6390f7e6-154b-40d8-b6a3-c2cdf9fa2703"), 0, 100))
			),
			null
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("4c6cd38f-7bcd-4795-80c2-5e1abe3eec1f"),
			"group_id",
			null,
			true,
			NameCode("Group ID"),
			null,
			"group_id",
			UserInputType.UserInputString(
				listOf(StringValidator.StringRange(UUID.fromString("6390f7e6-154b-40d8-b6a3-c2cdf9fa2703"), 0, 100))
			),
			null
		)
	),
	skillTreeOf(
		Area(
			UUID.fromString("ab2e574c-5536-43f5-bd89-60dec299c1cd"), "", null, true,
			NameCode("Pick pose saved to \"System_apera_pick_pose\""), null
		)
	),
	skillTreeOf(
		Area(
			UUID.fromString("2aaac747-4a11-45ca-80c3-01ef732056b5"), "", null, true,
			NameCode("Pick pose ID to \"System_apera_pick_pose_id\"."), null
		)
	),
	skillTreeOf(
		Area(
			UUID.fromString("3e1c76ee-a34a-47f2-88b6-102eb905deb4"), "", null, true,
			NameCode("If ID is < 0, there's no valid pose."), null
		)
	),
	skillTreeOf(
		Area(
			UUID.fromString("6946245a-1895-4e06-87aa-d7060645d4fa"), "", null, true,
			NameCode("If triggered all results, set result index at"), null
		)
	),
	skillTreeOf(
		Area(
			UUID.fromString("0f95c33b-cf7a-427e-a4c8-c781501a56fd"), "", null, true,
			NameCode("\"System_apera_result_index\"."), null
		)
	),
	skillTreeOf(
		GlobalVariableComponent(
			UUID.fromString("0da1c5c2-eb66-4ea7-8de6-e2f8bf008095"), "apera_socket_send_str", null, true,
			"\"temp\""
		)
	),
	skillTreeOf(
		GlobalVariableComponent(
			UUID.fromString("7a170d3e-417a-4bc0-ae4b-3178886ab421"), "apera_pose_str_arr", null, true,
			listOf("\"0\"", "\"0\"", "\"0\"", "\"0\"", "\"0\"", "\"0\"")
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("80c39cd5-93d8-49d7-9b3d-a2a48a6036da"),
			"apera_utils_socket",
			null,
			false,
			Pair(
				UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"),
				UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")
			),
			emptyList(),
			"recv_str",
			null
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("504688cc-49a7-41e1-bf7e-f13c430e0434"),
			"apera_utils_str_arr_to_pose",
			null,
			false,
			Pair(
				UUID.fromString("9e7b442b-b3c5-4cf8-9f4d-a2c8dae68ad8"),
				UUID.fromString("a61bf38f-86f6-4685-8a2d-761c0f098719")
			),
			emptyList(),
			"recv_pick_pose",
			null
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("f365ab70-cad4-4907-8eda-90806f1e5a4c"),
			"apera_utils_cur_pose_to_str",
			null,
			false,
			Pair(
				UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"),
				UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")
			),
			emptyList(),
			"pose_str",
			null
		)
	),
	skillTreeOf(
		GlobalVariableComponent(
			UUID.fromString("ea5fdaf0-41ce-410e-b52a-4e05b2cc3874"), "apera_error_msg", null, true,
			"\"Unknown error\""
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("0290da57-9e19-4050-a722-36de3ebfcd3d"),
			"apera_utils_log_error",
			null,
			false,
			Pair(
				UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"),
				UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")
			),
			emptyList(),
			"",
			null
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
			"apera_get_pose",
			null,
			false,
			Pair(
				UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
				UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
			),
			listOf(
				ArgumentModel("pipeline_id", "pipeline_id", UUID.fromString("206f291f-b08f-4920-a6b8-52e1f7bd0319")),
				ArgumentModel("group_id", "group_id", UUID.fromString("4c6cd38f-7bcd-4795-80c2-5e1abe3eec1f")),
				ArgumentModel("apera_utils_socket", "apera_utils_socket", UUID.fromString("80c39cd5-93d8-49d7-9b3d-a2a48a6036da")),
				ArgumentModel("apera_utils_str_arr_to_pose", "apera_utils_str_arr_to_pose", UUID.fromString("504688cc-49a7-41e1-bf7e-f13c430e0434")),
				ArgumentModel("apera_utils_cur_pose_to_str", "apera_utils_cur_pose_to_str", UUID.fromString("f365ab70-cad4-4907-8eda-90806f1e5a4c")),
				ArgumentModel("apera_utils_log_error", "apera_utils_log_error", UUID.fromString("0290da57-9e19-4050-a722-36de3ebfcd3d"))
			),
			"",
			"""
	|def apera_get_pose(pipeline_id,group_id,apera_utils_socket,apera_utils_str_arr_to_pose,apera_utils_cur_pose_to_str,apera_utils_log_error):
	|    global System_apera_pick_pose
	|    global System_apera_pick_pose_id
	|    global System_apera_result_index
	|    global System_apera_place_trans_pose
	|    global apera_socket_send_str
	|    global apera_pose_str_arr
	|    global apera_error_msg
	|
	|    if not pipeline_id:
	|        tp_popup("[AperaGetPose] Pipeline ID is empty")
	|        System_apera_pick_pose_id = -1
	|        return
	|
	|    combined_id = group_id + "." if group_id else ""
	|    combined_id = combined_id + pipeline_id
	|
	|    apera_socket_send_str = "l,w." + combined_id + ".grip_planner," + apera_utils_cur_pose_to_str()
	|    if (System_apera_result_index >= 0):
	|        apera_socket_send_str = apera_socket_send_str + ", -i " + str(System_apera_result_index)
	|    recv_str = apera_utils_socket()
	|
	|    if (len(recv_str) < 2):
	|        apera_error_msg = "[AperaGetPose] Received incomplete message: " + recv_str
	|        apera_utils_log_error()
	|        System_apera_pick_pose_id = -1
	|        return
	|    if (recv_str[:2] != "ok"):
	|        apera_error_msg = "[AperaGetPose] " + recv_str[3:]
	|        apera_utils_log_error()
	|        System_apera_pick_pose_id = -1
	|        return
	|
	|    recv_str_arr = recv_str.split(",")
	|    recv_str_arr = recv_str.split(",")
	|    if len(recv_str_arr) < 10:
	|        if len(recv_str_arr) == 3 and "ok,0,0" in recv_str:
	|            # no error, but no pose
	|            System_apera_pick_pose_id = -1
	|            return
	|        else:
	|            apera_error_msg = "[AperaGetPose] Received message with only " + str(len(recv_str_arr)) + " fields (expected at least 10)"
	|            apera_utils_log_error()
	|            System_apera_pick_pose_id = -1
	|            return
	|
	|    try:
	|        System_apera_pick_pose_id = int(recv_str_arr[3])
	|    except:
	|        apera_error_msg = "[AperaGetPose] Failed to parse pick pose ID to integer: " + recv_str_arr[3]
	|        apera_utils_log_error()
	|        System_apera_pick_pose_id = -1
	|        return
	|    apera_pose_str_arr = recv_str_arr[4:10]
	|    System_apera_pick_pose = apera_utils_str_arr_to_pose()
	|
	|    try:
	|        ikin(System_apera_pick_pose, get_current_solution_space())
	|    except:
	|        apera_error_msg = "[AperaGetPose] Received pick pose is not reachable"
	|        apera_utils_log_error()
	|        System_apera_pick_pose_id = -1
	|        return
	|
	|    if (len(recv_str_arr) >= 16):
	|        apera_pose_str_arr = recv_str_arr[10:16]
	|        System_apera_place_trans_pose = apera_utils_str_arr_to_pose()
	|""".trimMargin()
		)
	)
)

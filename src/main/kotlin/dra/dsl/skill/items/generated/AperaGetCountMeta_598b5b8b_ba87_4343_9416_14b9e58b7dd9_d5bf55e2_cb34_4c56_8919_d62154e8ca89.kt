/*
 * Defines a skill whose form asks for a pipeline ID, a group ID and a class ID, each a string with
 * a range of 0 to 100, and whose embedded script gets a part count over a socket helper. The
 * metadata object uses the tree below, which holds the three inputs, four text areas that explain
 * the result, global variables and helper function components. The script joins the group and
 * pipeline IDs, sends a request with the current pose string and checks the reply step by step. It
 * then writes the count to System_apera_part_count, or -1 on any failure.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.StringValidator.StringRange
import dra.dsl.skill.UserInputType.UserInputString
import dra.dsl.skill.skillTreeOf

/**
 * Metadata for AperaGetCount, filed under pallet2 and marked Developing. It has no models, builds
 * its form from the package-level tree, and is offered for the four listed robot models.
 */
@SubId("f8b2f153-43f8-4fc9-8ecc-54da6857056f")
object AperaGetCountMeta_598b5b8b_ba87_4343_9416_14b9e58b7dd9_d5bf55e2_cb34_4c56_8919_d62154e8ca89 : SkillMeta(
    primaryKey = UUID.fromString("598b5b8b-ba87-4343-9416-14b9e58b7dd9") to UUID.fromString("d5bf55e2-cb34-4c56-8919-d62154e8ca89"),
    name = "AperaGetCount",
    nameCode = NameCode("AperaGetCount"),
    iconCode = "pallet2",
    skillTree = tree,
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
 * Each ArgumentModel names the component UUID that feeds one parameter of apera_get_count. The
 * three IDs point at the InputInline entries, and the three helpers point at the FunctionComponent
 * entries. In the script, group "g" and pipeline "p" give the request "l,w.g.p.detector,<pose>",
 * and an empty group gives "l,w.p.detector,<pose>". A reply "ok,2,a,b,3,4" splits into six fields,
 * which meets the minimum of 2 + 2*2. That gives classes a and b with counts 3 and 4. A class_id
 * of "b" stores 4, an empty class_id stores the sum 7, and a class_id not in the list stores -1.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e98c342f-8028-492f-b76a-02490202cebd"), "", null, false),
    skillTreeOf(
        InputInline(
            UUID.fromString("206f291f-b08f-4920-a6b8-52e1f7bd0319"), "pipeline_id", null, true,
            NameCode("Pipeline ID"), "temp", "pipeline_id",
            UserInputString(listOf(StringRange(UUID.fromString("6390f7e6-154b-40d8-b6a3-c2cdf9fa2703"), 0, 100))),
            null
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("4c6cd38f-7bcd-4795-80c2-5e1abe3eec1f"), "group_id", null, true,
            NameCode("Group ID"), null, "group_id",
            UserInputString(listOf(StringRange(UUID.fromString("6390f7e6-154b-40d8-b6a3-c2cdf9fa2703"), 0, 100))),
            null
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("e259c29a-bb77-4950-be66-aedd6bb20e2d"), "class_id", null, true,
            NameCode("Class ID"), null, "class_id",
            UserInputString(listOf(StringRange(UUID.fromString("3658d7fa-cde2-4a18-9476-139ff496d61b"), 0, 100))),
            null
        )
    ),

    skillTreeOf(
        Area(
            UUID.fromString("ab2e574c-5536-43f5-bd89-60dec299c1cd"), "", null, true,
            NameCode("If class ID is specified, then part count of that"), null
        )
    ),
    skillTreeOf(
        Area(
            UUID.fromString("2aaac747-4a11-45ca-80c3-01ef732056b5"), "", null, true,
            NameCode("class is saved to \"System_apera_part_count\"."), null
        )
    ),
    skillTreeOf(
        Area(
            UUID.fromString("3e1c76ee-a34a-47f2-88b6-102eb905deb4"), "", null, true,
            NameCode("Otherwise, total found part count is saved."), null
        )
    ),
    skillTreeOf(
        Area(
            UUID.fromString("6946245a-1895-4e06-87aa-d7060645d4fa"), "", null, true,
            NameCode("-1 is saved if error is encountered."), null
        )
    ),

    // skill components
    skillTreeOf(GlobalVariableComponent(UUID.fromString("0da1c5c2-eb66-4ea7-8de6-e2f8bf008095"), "apera_socket_send_str", null, true, "\"temp\"")),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("7a170d3e-417a-4bc0-ae4b-3178886ab421"), "apera_pose_str_arr", null, true, listOf("\"0\"", "\"0\"", "\"0\"", "\"0\"", "\"0\"", "\"0\""))),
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
            "revc_str",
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
    skillTreeOf(GlobalVariableComponent(UUID.fromString("ea5fdaf0-41ce-410e-b52a-4e05b2cc3874"), "apera_error_msg", null, true, "\"Unknown error\"")),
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
            "apera_get_count",
            null,
            false,
            Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            listOf(
                ArgumentModel(
                    "pipeline_id",
                    "pipeline_id",
                    UUID.fromString("206f291f-b08f-4920-a6b8-52e1f7bd0319")
                ),
                ArgumentModel(
                    "group_id",
                    "group_id",
                    UUID.fromString("4c6cd38f-7bcd-4795-80c2-5e1abe3eec1f")
                ),
                ArgumentModel(
                    "apera_utils_socket",
                    "apera_utils_socket",
                    UUID.fromString("80c39cd5-93d8-49d7-9b3d-a2a48a6036da")
                ),
                ArgumentModel(
                    "apera_utils_cur_pose_to_str",
                    "apera_utils_cur_pose_to_str",
                    UUID.fromString("f365ab70-cad4-4907-8eda-90806f1e5a4c")
                ),
                ArgumentModel(
                    "apera_utils_log_error",
                    "apera_utils_log_error",
                    UUID.fromString("0290da57-9e19-4050-a722-36de3ebfcd3d")
                ),
                ArgumentModel(
                    "class_id",
                    "class_id",
                    UUID.fromString("e259c29a-bb77-4950-be66-aedd6bb20e2d")
                ),
            ),
            "",
            """
        |def apera_get_count(pipeline_id,group_id,apera_utils_socket,apera_utils_cur_pose_to_str,apera_utils_log_error,class_id):
        |    global System_apera_part_count
        |    global apera_socket_send_str
        |    global apera_error_msg
        |
        |    if not pipeline_id:
        |        tp_popup("[AperaGetCount] Pipeline ID is empty")
        |        System_apera_part_count = -1
        |        return
        |
        |    combined_id = group_id + "." if group_id else ""
        |    combined_id = combined_id + pipeline_id
        |
        |    apera_socket_send_str = "l,w." + combined_id + ".detector," + apera_utils_cur_pose_to_str()
        |    recv_str = apera_utils_socket()
        |
        |    if (len(recv_str) < 2):
        |        apera_error_msg = "[AperaGetCount] Received incomplete message: " + recv_str
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |    if (recv_str[:2] != "ok"):
        |        apera_error_msg = "[AperaGetCount] " + recv_str[3:]
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |
        |    recv_str_arr = recv_str.split(",")
        |    if len(recv_str_arr) < 2:
        |        apera_error_msg = "[AperaGetCount] Received message with only " + str(len(recv_str_arr)) + " fields (expected at least 2)"
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |
        |    try:
        |        num_of_classes = int(recv_str_arr[1])
        |    except:
        |        apera_error_msg = "[AperaGetCount] Received invalid number of class(es) (not number): " + recv_str_arr[1]
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |
        |    if num_of_classes < 1:
        |        apera_error_msg = "[AperaGetCount] Received invalid number of class(es) (less than 1; pipeline expected to have at least 1 class): " + recv_str_arr[1]
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |
        |    # receive string format: ok,<class count n>,<class id #1>,...,<class id #n>,<count #1>,...,<count #n>
        |    if len(recv_str_arr) < (2 + num_of_classes * 2):
        |        apera_error_msg = "[AperaGetCount] Received incomplete string: " + recv_str
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |
        |    classes = recv_str_arr[2:num_of_classes + 2]
        |    counts_str = recv_str_arr[num_of_classes + 2:]
        |
        |    try:
        |        counts = [int(count_str) for count_str in counts_str]
        |    except ValueError:
        |        apera_error_msg = "[AperaGetCount] Received invalid count (not integer): " + str(counts_str)
        |        apera_utils_log_error()
        |        System_apera_part_count = -1
        |        return
        |
        |    if class_id:
        |        # return count of only this class
        |        if class_id not in classes:
        |            apera_error_msg = "[AperaGetCount] Did not find given class, found: " + str(classes)
        |            apera_utils_log_error()
        |            System_apera_part_count = -1
        |            return
        |        System_apera_part_count = counts[classes.index(class_id)]
        |    else:
        |        # return sum of counts
        |        System_apera_part_count = sum(counts)
        |        return
        |""".trimMargin()
        )
    )
)



/*
 * Defines an eye-to-hand calibration skill whose tree collects a pipeline ID, a start and an end
 * joint pose, and J5 and J6 sweep angles, and declares the helper functions and globals it needs.
 * It ends with a script function that receives all of these as arguments. At run time the script
 * sends "start" with the current pose, then moves through a 5×3×3 grid of 45 joint poses, sending
 * "next" after each move. Finally it moves to the end pose and sends "end". A failed exchange
 * stores an error through apera_utils_log_error and exits.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Degree
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.Movej
import dra.dsl.skill.MovejVariables
import dra.dsl.skill.Position
import dra.dsl.skill.StringValidator.StringRange
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputString
import dra.dsl.skill.UserInputTypeUnit.Defined

/**
 * Binds the tree below to the skill's UUID pair and name, marks the skill as Developing and lists
 * the four robot models it is offered for.
 */
@SubId("c4a72575-cfc9-4f5e-8e80-74b356acc1d2")
object AperaEyeToHandCalMeta_339f49e1_a098_4d97_99ab_fce03e870795_ea4dc960_850d_4208_a274_13d82f4a160a :SkillMeta(
UUID.fromString("339f49e1-a098-4d97-99ab-fce03e870795") to UUID.fromString("ea4dc960-850d-4208-a274-13d82f4a160a"),
"AperaEyeToHandCal",
NameCode("AperaEyeToHandCal"),
"wait",
tree,
emptyList(),
SkillMeta.State.Developing,
listOf(
SkillMeta.RobotModel.M_MODEL,
SkillMeta.RobotModel.A_FTS_MODEL,
SkillMeta.RobotModel.A_NON_FTS_MODEL,
SkillMeta.RobotModel.H_MODEL))

/**
 * Each ArgumentModel points at a component by that component's UUID, and the three apera_utils
 * FunctionComponents reuse the UUID pairs of the registered objects above, so these ids must
 * change together. The script exits when the pipeline ID is empty or when the two poses' J1 values
 * are less than 10 degrees apart. "next" is retried up to 10 times until a reply starts with "ok",
 * while "start" and "end" get a single try. For example, with start J1 at 0, end J1 at 40 and the
 * default sweeps of 30 and 60, J1 visits 0, 10, 20, 30 and 40. J5 adds 0, 15 or 30 and J6 adds 0,
 * 30 or 60 to the start pose.
 */
@Suppress("LocalVariableName", "LongLine")
private val tree = skillTreeOf(
    Main(UUID.fromString("09faf0b9-b4a7-4d74-ac25-cc74fc9abe93"), "", null, false),
    skillTreeOf(
        InputInline(
            UUID.fromString("167abe07-168e-4344-ae84-e3cce3d9cb14"), "pipeline_id", null, true,
            NameCode("Stereo-pair or Pipeline ID"),
            "temp",
            "pipeline_id",
            UserInputString(listOf(StringRange(UUID.fromString("4c4e3440-b0ee-4cee-a582-a371949fc077"), 0, 100))),
            null
        )
    ),
    skillTreeOf(
        Area(
            UUID.fromString("2b03731d-90a1-43e4-83e2-5c623891d5b5"), "", null, true,
            NameCode("Calibration start pose"),
            null
        )
    ),
    skillTreeOf(
        Position(UUID.fromString("de59517d-8622-462d-a1c7-574cf49311f2"), "", null, true, emptyMap()),
        skillTreeOf(
            Movej(
                UUID.fromString("b17a617d-178a-492c-85bf-d53807f5cd4f"), "start_pose_set", null, true, null, false,
                MovejVariables("start_pose", null, null, null, null, null, false, null, null, null, null, null)
            )
        )
    ),
    skillTreeOf(
        Area(
            UUID.fromString("bdae661d-1cb4-4ffe-aa21-20795297f779"), "", null, true,
            NameCode("Calibration end pose"),
            null
        )
    ),
    skillTreeOf(
        Position(UUID.fromString("9880a3aa-b22b-4f87-942f-b8a0ee7e4883"), "", null, true, emptyMap()),
        skillTreeOf(
            Movej(
                UUID.fromString("d6561845-13a8-41a3-b94e-8cb7bb263481"), "end_pose_set", null, true, null, false,
                MovejVariables("end_pose", null, null, null, null, null, false, null, null, null, null, null)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("c2ec72f4-b54c-4fa9-88f6-8236b07b42b0"), "j5_angle", null, true,
                NameCode("J5 Sweep"),
                "30",
                "j5_angle",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("316665b2-0e91-4fd6-acc2-69bf6643f96f"), 0.0, 180.0))),
                Defined(Degree)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("b01a12c4-9217-4721-a369-43448d8222a9"), "j6_angle", null, true,
                NameCode("J6 Sweep"),
                "60",
                "j6_angle",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("dc464c00-bee9-46bc-bdc2-e4a91ff1f496"), 0.0, 180.0))),
                Defined(Degree)
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("238c1e60-48f0-40cd-8b90-47b0456270fe"), "apera_utils_cur_pose_to_str", null, false,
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
        FunctionComponent(
            UUID.fromString("4e9742f5-7b44-4aef-bc89-0553e58876c6"), "apera_utils_socket", null, false,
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
        GlobalVariableComponent(
            UUID.fromString("ea1fbadb-e9a1-4d13-b209-511c4041ea61"), "apera_socket_send_str", null, true,
            "\"\""
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("b4e61205-2c4b-4814-b68e-15d066bf2fa7"), "apera_error_msg", null, true,
            "\"Unknown error\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("974d03d2-ae48-43f4-9d76-0df50e53c259"), "apera_utils_log_error", null, false,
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
            UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), "apera_eth_calibration", null, false,
            Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            listOf(
                ArgumentModel("pipeline_id", "pipeline_id", UUID.fromString("167abe07-168e-4344-ae84-e3cce3d9cb14")),
                ArgumentModel("apera_utils_socket", "apera_utils_socket", UUID.fromString("4e9742f5-7b44-4aef-bc89-0553e58876c6")),
                ArgumentModel("apera_utils_cur_pose_to_str", "apera_utils_cur_pose_to_str", UUID.fromString("238c1e60-48f0-40cd-8b90-47b0456270fe")),
                ArgumentModel("start_pose", "start_pose", UUID.fromString("b17a617d-178a-492c-85bf-d53807f5cd4f")),
                ArgumentModel("end_pose", "end_pose", UUID.fromString("d6561845-13a8-41a3-b94e-8cb7bb263481")),
                ArgumentModel("j5_angle", "j5_angle", UUID.fromString("c2ec72f4-b54c-4fa9-88f6-8236b07b42b0")),
                ArgumentModel("j6_angle", "j6_angle", UUID.fromString("b01a12c4-9217-4721-a369-43448d8222a9")),
                ArgumentModel("apera_utils_log_error", "apera_utils_log_error", UUID.fromString("974d03d2-ae48-43f4-9d76-0df50e53c259"))
            ),
            "",
            // Robot script: sweeps J1, J5 and J6 between the poses and reports each capture pose over the socket
            """
        |def apera_eth_calibration(pipeline_id,apera_utils_socket,apera_utils_cur_pose_to_str,start_pose,end_pose,j5_angle,j6_angle,apera_utils_log_error):
        |    global apera_socket_send_str
        |    global apera_error_msg
        |
        |    if not pipeline_id:
        |        tp_popup("[AperaETHCalibration] Pipeline ID is empty")
        |        exit()
        |
        |    def apera_utils_cal_socket(identifier,num_cap):  # identifier is one of "start", "next", "end"
        |        global apera_socket_send_str
        |        global apera_error_msg
        |        num_tries = 10 if identifier == "next" else 1
        |        for num_try in range(num_tries):
        |            apera_socket_send_str = "c," + pipeline_id + "." + identifier + "," + apera_utils_cur_pose_to_str()
        |            recv_str = apera_utils_socket()
        |            if (not recv_str or len(recv_str) < 2 or recv_str[:2] == "er") and num_try == (num_tries - 1):
        |                if num_cap == -1:
        |                    apera_error_msg = "[AperaETHCalibration] " + (recv_str[3:] if recv_str else "")
        |                    apera_utils_log_error()
        |                else:
        |                    apera_error_msg = "[AperaETHCalibration] Capture #" + str(num_cap) + ": " + (recv_str[3:] if recv_str else "")
        |                    apera_utils_log_error()
        |                exit()
        |            if recv_str and recv_str[:2] == "ok":
        |                break
        |
        |    j1_step = 5
        |    j5_step = 3
        |    j6_step = 3
        |    j1_sweep_total_deg = end_pose[0] - start_pose[0]
        |    j5_sweep_total_deg = float(j5_angle)
        |    j6_sweep_total_deg = float(j6_angle)
        |    j1_sweep_deg = j1_sweep_total_deg / (j1_step - 1)
        |    j5_sweep_deg = j5_sweep_total_deg / (j5_step - 1)
        |    j6_sweep_deg = j6_sweep_total_deg / (j6_step - 1)
        |
        |    if abs(j1_sweep_total_deg) < 10:
        |        tp_popup("[AperaETHCalibration] Start and end poses' J1 have to be at least 10 deg apart")
        |        exit()
        |
        |    apera_utils_cal_socket("start", -1)
        |
        |    cap_pose = start_pose[:6]
        |    cap_num = 1
        |    for i in range(j1_step):
        |        cap_pose[0] = start_pose[0] + j1_sweep_deg * i
        |        for j in range(j5_step):
        |            cap_pose[4] = start_pose[4] + j5_sweep_deg * j
        |            for k in range(j6_step):
        |                cap_pose[5] = start_pose[5] + j6_sweep_deg * k
        |                # tp_popup(str(cap_num) + " " + str(cap_pose))  # left in for future debuggin convenience
        |                movej(cap_pose)
        |                cap_num = cap_num + 1
        |                apera_utils_cal_socket("next", cap_num)
        |
        |    movej(end_pose)
        |    apera_utils_cal_socket("end", -1)
        """.trimMargin()
        )
    )
)

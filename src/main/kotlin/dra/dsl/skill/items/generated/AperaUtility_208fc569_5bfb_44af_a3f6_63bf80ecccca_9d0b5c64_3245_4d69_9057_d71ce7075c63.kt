/*
 * Defines the AperaUtility skill tree: a root Main node, a two-option API type selector, three
 * shared globals, four helper function nodes, and the apera_utility function that holds the robot
 * script. The script picks a request from the selected API type, stores it in the global
 * apera_socket_send_str, and calls the socket helper to get the reply. It reports failures by
 * setting apera_error_msg and then calling the log helper. The helpers are called without
 * arguments, so each global must be assigned before the helper that reads it, which is why the
 * Debug TCP branch stores the current joint position in apera_posj before converting it. The
 * script text goes through trimMargin, which strips each line up to its "|" and so keeps the
 * indentation the script depends on.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The option values 0 (Set Up Capture) and 1 (Debug TCP) match the script's two branches, and the
 * group's default UUID is that of the first option. Branch 0 sends "s,setup_capture," plus the
 * pose string, and branch 1 sends "d,tcp," plus the joint string. Any other value logs
 * "[AperaUtility] Invalid utility API type of " plus the value, then returns before the socket is
 * used. A reply shorter than two characters is logged as incomplete. If a reply starts with "er",
 * its text from index 3 on is logged, so "er,busy" logs "[AperaUtility] busy". Each ArgumentModel
 * UUID must equal the UUID of its sibling node.
 */
val aperaUtilityTree: SkillTree = skillTreeOf(
    Main(UUID.fromString("c24b74dd-3040-4402-85c3-5feca770e674"), "", null, false),
    skillTreeOf(
        RadioGroup(
            UUID.fromString("5db2e605-d501-4ab3-bda8-bcea7daad03e"),
            "api_type",
            null,
            true,
            NameCode("API Type"),
            UUID.fromString("604093a1-a3e2-434f-a93e-2336ad9e5e3f"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("604093a1-a3e2-434f-a93e-2336ad9e5e3f"),
                    NameCode("Set Up Capture"),
                    "0"
                ),
                RadioGroupOption(
                    UUID.fromString("02a81920-0329-468c-9a1b-077a81fa0dbe"),
                    NameCode("Debug TCP"),
                    "1"
                ),
            ),
            false,
            "api_type"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("ec0b059c-4250-4f6e-9ccf-2ecb7fec6801"),
            "apera_socket_send_str",
            null,
            true,
            "\"temp\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("eaa2420f-7e96-4bb9-b9ac-b40169a4c75b"),
            "apera_utils_socket",
            null,
            false,
            Pair(
                UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"),
                UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")
            ),
            listOf(),
            "recv_str",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("afdc0ef6-833c-4d5f-afbe-3a7ca5935386"),
            "apera_utils_cur_pose_to_str",
            null,
            false,
            Pair(
                UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"),
                UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")
            ),
            listOf(),
            "pos_str",
            null
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("0e6f525e-177a-49b7-aeae-1f84e091daa6"),
            "apera_posj",
            null,
            true,
            "posj(0,0,0,0,0,0)"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("916c19b8-fde2-4b71-8e14-de718bf18803"),
            "apera_utils_posj_to_str",
            null,
            false,
            Pair(
                UUID.fromString("490e32cc-fb54-4a7d-b3b3-134f33259510"),
                UUID.fromString("e3d4e954-bedd-408d-9ebf-ac39a303f75a")
            ),
            listOf(),
            "posj_str",
            null
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("d8bbbefc-577f-4df0-9902-1b6e2f5d34df"),
            "apera_error_msg",
            null,
            true,
            "\"Unknown error\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("2b25c0b4-ca21-468e-a22f-c301f9def0d6"),
            "apera_utils_log_error",
            null,
            false,
            Pair(
                UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"),
                UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")
            ),
            listOf(),
            "",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            "apera_utility",
            null,
            false,
            Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            listOf(
                ArgumentModel(
                    "api_type",
                    "api_type",
                    UUID.fromString("5db2e605-d501-4ab3-bda8-bcea7daad03e")
                ),
                ArgumentModel(
                    "apera_utils_socket",
                    "apera_utils_socket",
                    UUID.fromString("eaa2420f-7e96-4bb9-b9ac-b40169a4c75b")
                ),
                ArgumentModel(
                    "apera_utils_cur_pose_to_str",
                    "apera_utils_cur_pose_to_str",
                    UUID.fromString("afdc0ef6-833c-4d5f-afbe-3a7ca5935386")
                ),
                ArgumentModel(
                    "apera_utils_posj_to_str",
                    "apera_utils_posj_to_str",
                    UUID.fromString("916c19b8-fde2-4b71-8e14-de718bf18803")
                ),
                ArgumentModel(
                    "apera_utils_log_error",
                    "apera_utils_log_error",
                    UUID.fromString("2b25c0b4-ca21-468e-a22f-c301f9def0d6")
                ),
            ),
            "",
            """
        |def apera_utility(api_type,apera_utils_socket,apera_utils_cur_pose_to_str,apera_utils_posj_to_str,apera_utils_log_error):
        |    global apera_socket_send_str
        |    global apera_error_msg
        |    global apera_posj
        |
        |    if api_type == 0:
        |        apera_socket_send_str = "s,setup_capture," + apera_utils_cur_pose_to_str()
        |    elif api_type == 1:
        |        apera_posj = get_current_posj()
        |        apera_socket_send_str = "d,tcp," + apera_utils_posj_to_str()
        |    else:
        |        apera_error_msg = "[AperaUtility] Invalid utility API type of " + str(api_type)
        |        apera_utils_log_error()
        |        return
        |
        |    recv_str = apera_utils_socket()
        |
        |    if (len(recv_str) < 2):
        |        apera_error_msg = "[AperaUtility] Received incomplete message: " + recv_str
        |        apera_utils_log_error()
        |    if (recv_str[:2] == "er"):
        |        apera_error_msg = "[AperaUtility] " + recv_str[3:]
        |        apera_utils_log_error()
        |        return
        |""".trimMargin()
        )
    )
)

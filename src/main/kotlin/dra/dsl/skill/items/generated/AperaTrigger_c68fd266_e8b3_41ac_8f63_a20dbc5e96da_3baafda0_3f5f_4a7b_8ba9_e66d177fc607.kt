/*
 * Defines the AperaTrigger skill as a tree. The tree has a root Main node, then child trees for a
 * text input, a toggle, two shared global variables, three helper function nodes, and the
 * apera_trigger function that holds the robot script. The script takes the input and the toggle as
 * arguments and builds a request in the global apera_socket_send_str. It then calls the socket
 * helper to get the reply, and hands any error text to the log helper through the global
 * apera_error_msg. The helpers are called with no arguments, so the script feeds them only through
 * these globals, and each global must be assigned before the call that follows it.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.StringValidator
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Each ArgumentModel in the last node names a parameter of apera_trigger and points by UUID at the
 * sibling node that supplies it: send_id at the InputInline, get_all_results at the ToggleButton,
 * and each helper at its FunctionComponent, so changing a node's UUID means changing it there too.
 * The StringRange on send_id starts at 0, so the script itself rejects an empty value with a popup
 * and returns before anything is sent. Example: send_id "3" with the toggle on sends "l,g.3," plus
 * the pose string plus ", -a". A reply "er,busy" logs "[AperaTrigger] busy", because [3:] drops
 * the two marker characters and one separator.
 */
val aperaTriggerTree: SkillTree = skillTreeOf(
    Main(UUID.fromString("74b83d11-e76b-4df8-ab1c-f5dcb5de4fd6"), "", null, false),
    skillTreeOf(
        InputInline(
            UUID.fromString("b181e990-d486-4a5d-bf18-6cbf75d1dcb2"),
            "send_id",
            null,
            true,
            NameCode("Pipeline/Group ID"),
            "temp",
            "send_id",
            UserInputType.UserInputString(
                listOf(
                    StringValidator.StringRange(
                        UUID.fromString("fb801655-761a-4c1e-9e95-b22282e8c0fa"),
                        0,
                        100
                    )
                )
            ),
            UserInputTypeUnit.Custom(NameCode(" "))
        )
    ),
    skillTreeOf(
        ToggleButton(
            UUID.fromString("a5a7aca8-d924-481e-851d-2557ded22963"),
            "get_all_results",
            null,
            true,
            NameCode("All results"),
            false,
            "get_all_results"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("6b95ae6a-1993-433f-af91-87ff122251dd"),
            "apera_socket_send_str",
            null,
            true,
            "\"\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("9b9fe6de-053e-4830-b5a6-9c6ba0c92240"),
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
            UUID.fromString("16b74de5-d832-459b-a150-7c86c209d102"),
            "apera_utils_cur_pose_to_str",
            null,
            false,
            Pair(
                UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"),
                UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")
            ),
            listOf(),
            "out_str",
            null
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("090476d6-12f1-4752-8bd3-b443b2174951"),
            "apera_error_msg",
            null,
            true,
            "\"Unknown error\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("cee05b69-1afb-4d8f-88c1-c0e4bf753981"),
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
            "apera_trigger",
            null,
            false,
            Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            listOf(
                ArgumentModel(
                    "send_id",
                    "send_id",
                    UUID.fromString("b181e990-d486-4a5d-bf18-6cbf75d1dcb2")
                ),
                ArgumentModel(
                    "apera_utils_socket",
                    "apera_utils_socket",
                    UUID.fromString("9b9fe6de-053e-4830-b5a6-9c6ba0c92240")
                ),
                ArgumentModel(
                    "apera_utils_cur_pose_to_str",
                    "apera_utils_cur_pose_to_str",
                    UUID.fromString("16b74de5-d832-459b-a150-7c86c209d102")
                ),
                ArgumentModel(
                    "get_all_results",
                    "get_all_results",
                    UUID.fromString("a5a7aca8-d924-481e-851d-2557ded22963")
                ),
                ArgumentModel(
                    "apera_utils_log_error",
                    "apera_utils_log_error",
                    UUID.fromString("cee05b69-1afb-4d8f-88c1-c0e4bf753981")
                ),
            ),
            "",
            """
        |def apera_trigger(send_id,apera_utils_socket,apera_utils_cur_pose_to_str,get_all_results,apera_utils_log_error):
        |    global apera_socket_send_str
        |    global apera_error_msg
        |
        |    if (not send_id):
        |        tp_popup("[AperaTrigger] Pipeline/group ID is empty")
        |        return
        |
        |    apera_socket_send_str = "l,g." + send_id + "," + apera_utils_cur_pose_to_str()
        |    if (get_all_results):
        |        apera_socket_send_str = apera_socket_send_str + ", -a"
        |    recv_str = apera_utils_socket()
        |
        |    if (len(recv_str) < 2):
        |        apera_error_msg = "[AperaTrigger] Received incomplete message: " + recv_str
        |        apera_utils_log_error()
        |    if (recv_str[:2] == "er"):
        |        apera_error_msg = "[AperaTrigger] " + recv_str[3:]
        |        apera_utils_log_error()
        |        return
        |""".trimMargin()
        )
    )
)

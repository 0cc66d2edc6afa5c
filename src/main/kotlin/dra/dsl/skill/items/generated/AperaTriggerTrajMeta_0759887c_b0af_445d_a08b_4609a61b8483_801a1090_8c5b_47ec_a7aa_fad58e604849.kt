/*
 * Declares the AperaTriggerTraj skill entirely as data: a registered metadata object plus a tree
 * of input, pose, variable and function nodes. The object passes the private tree to SkillMeta, so
 * the tree defines what the skill shows and runs. The tree collects a pipeline ID (0 to 100
 * characters), two joint poses set through Movej nodes, and an all-results toggle. It also
 * declares global variables and helper function nodes. The last node is a script function that
 * receives those nodes by UUID, builds one request string, sends it through the socket helper and
 * logs an error reply.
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
import dra.dsl.skill.Movej
import dra.dsl.skill.MovejVariables
import dra.dsl.skill.Position
import dra.dsl.skill.SkillTree
import dra.dsl.skill.StringValidator
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf

/**
 * The SubId string and the primaryKey pair of UUIDs are the identifiers this object registers the
 * skill under; the same two primaryKey UUIDs also appear in the Kotlin object name as text. name
 * and nameCode both hold AperaTriggerTraj, iconCode is measure, state is Developing,
 * workcellTypePrimaryKeys is an empty list, and robotModel lists four models. skillTree points to
 * the private top-level tree declared below, so the editable nodes and the script body are changed
 * there rather than in this object.
 */
@SubId("39d96e84-021b-4e12-bc38-41ec10b40813")
object AperaTriggerTrajMeta_0759887c_b0af_445d_a08b_4609a61b8483_801a1090_8c5b_47ec_a7aa_fad58e604849 :
    SkillMeta(
        primaryKey = Pair(UUID.fromString("0759887c-b0af-445d-a08b-4609a61b8483"), UUID.fromString("801a1090-8c5b-47ec-a7aa-fad58e604849")),
        name = "AperaTriggerTraj",
        nameCode = NameCode("AperaTriggerTraj"),
        iconCode = "measure",
        skillTree = tree,
        workcellTypePrimaryKeys = listOf(),
        state = SkillMeta.State.Developing,
        robotModel = listOf(
            SkillMeta.RobotModel.M_MODEL,
            SkillMeta.RobotModel.A_FTS_MODEL,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            SkillMeta.RobotModel.H_MODEL,
        )
    )

/**
 * Children of Main nest through skillTreeOf; the end-pose Area sits inside the first Position,
 * after start_posj. Each ArgumentModel of apera_trigger_trajectory pairs a script parameter with
 * the UUID of the node supplying it, so those UUIDs must match the nodes above. The script pops up
 * and returns on an empty pipeline_id, and assigns the global apera_posj before each argument-less
 * apera_utils_posj_to_str call. With pipeline_id "p1", current pose "C", poses "S" and "E" and the
 * toggle on, it sends "l,g.p1,C, -t -s S -e E -a"; a reply "er:bad" sets apera_error_msg to
 * "[AperaTriggerTraj] bad" and calls the log helper.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e790cc85-5943-4bad-ad08-561ae71ae00f"), "", null, false),
    skillTreeOf(
        InputInline(
            UUID.fromString("11efb44e-4bc6-4c41-bdc0-255ebaa82c5e"),
            "pipeline_id",
            null,
            true,
            NameCode("Pipeline ID"),
            "temp",
            "pipeline_id",
            UserInputType.UserInputString(
                listOf(StringValidator.StringRange(
                    UUID.fromString("aebe1687-c586-4e8d-94ef-43fd65c6616a"),
                    0,
                    100
                ))
            ),
            null
        )
    ),
    skillTreeOf(
        Area(
            UUID.fromString("aeeb67a8-de69-4912-b4c9-888561518f6e"),
            "",
            null,
            true,
            NameCode("Set trajectory start pose"),
            null
        )
    ),
    skillTreeOf(
        Position(
            UUID.fromString("ae599d5e-7825-4556-98aa-85cea4d1e608"),
            "",
            null,
            false,
            emptyMap()
        ),
        skillTreeOf(
            Movej(
                UUID.fromString("e88a7bfc-2ed4-4be1-a7cb-416600a8e16a"),
                "start_posj",
                null,
                true,
                null,
                false,
                MovejVariables(
                    "start_posj",
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("a42aed69-1db8-47d9-bd5a-a4900cd2aa10"),
                "",
                null,
                true,
                NameCode("Set trajectory end pose"),
                null
            )
        ),
    ),
    skillTreeOf(
        Position(
            UUID.fromString("dc72d6eb-3ad6-406a-883c-13dc59f61f11"),
            "",
            null,
            true,
            emptyMap()
        ),
        skillTreeOf(
            Movej(
                UUID.fromString("dedf2d83-34ec-49b9-8036-160727598daa"),
                "end_posj",
                null,
                true,
                null,
                false,
                MovejVariables(
                    "end_posj",
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        )
    ),
    skillTreeOf(
        ToggleButton(
            UUID.fromString("6fa620e8-050e-4abd-915a-607a90a930bc"),
            "get_all_results",
            null,
            true,
            NameCode("All Results"),
            false,
            "get_all_results"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("e8fd1385-9b63-4e38-8919-20cb1d13a9c2"),
            "System_apera_ip",
            null,
            true,
            "\"192.168.2.41\""
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("1568e3c0-4cd6-405b-92bd-0883598edc72"),
            "System_apera_port",
            null,
            true,
            "14040"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("10cc151f-9dea-4da0-8fc3-aa047eade0a1"),
            "apera_socket_send_str",
            null,
            true,
            "\"temp\""
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("d8eb871c-c057-4b70-bf00-23fcb0b85965"),
            "apera_posj",
            null,
            true,
            "posj(0,0,0,0,0,0)"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("53248b97-35b1-423a-b2fa-b8a3e4d2d4e4"),
            "apera_utils_socket",
            null,
            false,
            Pair(UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d"), UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d")),
            listOf(),
            "recv_str",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("9ddba852-1266-4aa8-b833-de82764e1be3"),
            "apera_utils_posj_to_str",
            null,
            false,
            Pair(UUID.fromString("490e32cc-fb54-4a7d-b3b3-134f33259510"), UUID.fromString("e3d4e954-bedd-408d-9ebf-ac39a303f75a")),
            listOf(),
            "send_str",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("53e5b778-49b8-4d63-854a-440411dc0693"),
            "apera_utils_cur_pose_to_str",
            null,
            false,
            Pair(UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556"), UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad")),
            listOf(),
            "out_str",
            null
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("d16671d6-e901-43b3-82fb-561323ae316e"),
            "apera_error_msg",
            null,
            true,
            "\"Unknown error\""
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("261c3365-c274-42f0-93e5-7f1309732ed1"),
            "apera_utils_log_error",
            null,
            false,
            Pair(UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"), UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c")),
            listOf(),
            "",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            "apera_trigger_trajectory",
            null,
            false,
            Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
            listOf(
                ArgumentModel("start_posj", "start_posj", UUID.fromString("e88a7bfc-2ed4-4be1-a7cb-416600a8e16a")),
                ArgumentModel("end_posj", "end_posj", UUID.fromString("dedf2d83-34ec-49b9-8036-160727598daa")),
                ArgumentModel("pipeline_id", "pipeline_id", UUID.fromString("11efb44e-4bc6-4c41-bdc0-255ebaa82c5e")),
                ArgumentModel("apera_utils_socket", "apera_utils_socket", UUID.fromString("53248b97-35b1-423a-b2fa-b8a3e4d2d4e4")),
                ArgumentModel("apera_utils_posj_to_str", "apera_utils_posj_to_str", UUID.fromString("9ddba852-1266-4aa8-b833-de82764e1be3")),
                ArgumentModel("apera_utils_cur_pose_to_str", "apera_utils_cur_pose_to_str", UUID.fromString("53e5b778-49b8-4d63-854a-440411dc0693")),
                ArgumentModel("get_all_results", "get_all_results", UUID.fromString("6fa620e8-050e-4abd-915a-607a90a930bc")),
                ArgumentModel("apera_utils_log_error", "apera_utils_log_error", UUID.fromString("261c3365-c274-42f0-93e5-7f1309732ed1"))
            ),
            "",
            """
        |def apera_trigger_trajectory(start_posj,end_posj,pipeline_id,apera_utils_socket,apera_utils_posj_to_str,apera_utils_cur_pose_to_str,get_all_results,apera_utils_log_error):
        |    global apera_socket_send_str
        |    global apera_posj
        |    global apera_error_msg
        |
        |    if not pipeline_id:
        |        tp_popup("[AperaTriggerTraj] Pipeline ID is empty")
        |        return
        |
        |    apera_posj = start_posj
        |    start_posj_str = apera_utils_posj_to_str()
        |    apera_posj = end_posj
        |    end_posj_str = apera_utils_posj_to_str()
        |
        |    apera_socket_send_str = "l,g." + pipeline_id + "," + apera_utils_cur_pose_to_str() + ", -t -s " + start_posj_str + " -e " + end_posj_str
        |    if (get_all_results):
        |        apera_socket_send_str = apera_socket_send_str + " -a"
        |    recv_str = apera_utils_socket()
        |
        |    if (recv_str[:2] == "er"):
        |        apera_error_msg = "[AperaTriggerTraj] " + recv_str[3:]
        |        apera_utils_log_error()
        |        return
        """.trimMargin()
        )
    )
)

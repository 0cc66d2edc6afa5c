/*
 * Defines a peripheral workcell item of category Other, plus the type object that registers it.
 * The item has no DRL actions and no communication data, so all its behaviour lives in the skill
 * tree. In that tree, two input fields feed two script buttons. Each button argument is linked to
 * its field by an argumentId equal to the field's id, and its value equals the field's variable
 * name: message_to_pupop for the text field, inc_size for the 0 to 200 mm field. The first button
 * shows the message in a popup. The second passes the increment to a script that talks to a
 * networked unit over client sockets. The three private wrappers at the end take the tree's named
 * arguments and forward them to the dra.dsl.skill constructors.
 */
package dra.dsl.workcell.items.generated.peripherals.other

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellItem

import java.util.UUID
import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Shares its SubId with the type object. An instance built without an id gets a new random UUID,
 * so two default instances with otherwise equal fields are not equal. Pass the id to keep
 * equality. Items start disabled.
 */
@SubId("8610dfd4-1411-487b-a9c9-882ad2998bb2")
data class WCI_demo_for_Doosan_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Demo_for_doosan",
    val iconCode: String = "deburringTool",
    override val enable: Boolean = false,
    override val category: PeripheralsCategory = PeripheralsCategory.Other,
    override val drlList: List<DRLModel> = emptyList(),
    override val componentTree: SkillTree = tree
):WorkcellItem(), AbstractWorkcellItem {
    // The displayed name keeps the dashed form of the two UUIDs.
    override fun toString(): String =
        "WCI_demo_for_Doosan_a2306e80-e2b4-4a30-af53-d939e294c229_01e57b19-1da7-45eb-9c1a-be043bc264c8(id=" +
            id + ", name=" + name + ", iconCode=" + iconCode + ", enable=" + enable + ", category=" +
            category + ", drlList=" + drlList + ", componentTree=" + componentTree + ")"
}

/**
 * Built with no arguments. The peripheral's network address and port are not taken from here. They
 * are passed as literal arguments to the Increment Up script further down.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Main comes first, followed by four single-node subtrees in display order. In the Increment Up
 * script, ${"\"\"\""} emits Python's triple quotes. No script line starts with '|', so trimMargin
 * only drops the first and last blank lines. For INCREMENT_UP, the script sends get_position and
 * takes a reply such as get_position,OK,100. The text between the command and the next comma must
 * be OK, and the numeric pieces parse to 100.0. With inc_size 50, it then sends
 * moveTo_absolutePosition,150.0 and polls get_status until the first field after the ack is READY.
 * An empty read becomes "connection timeout", which decodes to [False, []].
 */
private val tree =
    skillTreeOf(
        Main(id = UUID.fromString("23ccc2a1-194e-40ae-90e6-f6cef406f25a"), _label = "", color = null, isVisible = false),
        skillTreeOf(
            InputInline(
                UUID.fromString("cee3a1df-3cbd-405a-9c56-416872cdd65d"),
                "message",
                "",
                true,
                NameCode("Message to show"),
                "Hello world",
                "message_to_pupop",
                UserInputType.UserInputString(
                    listOf(
                        StringValidator.StringRange(
                            UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
                            0,
                            100
                        )
                    )
                ),
                null
            )
        ),
        skillTreeOf(
            DefineDrlButtonComponent(id = UUID.fromString("cd30bcb5-21ed-4bd9-897d-2bc1af97d260"),
                _label = "",
                name = "Popup message",
                isVisible = true,
                arguments = listOf(
                    ArgumentModel(
                        name = "message",
                        value = "message_to_pupop",
                        argumentId = UUID.fromString("cee3a1df-3cbd-405a-9c56-416872cdd65d")
                    )
                ),
                results = listOf(DrlResultModel("", false, "test_variable", "\"hallo\"")),
                script = """
                |def button_function(message):
                |    tp_popup("{0}".format(message))
                |    return 0
                """.trimMargin()
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("562fbeeb-71a2-414a-9f77-517a164566b2"),
                "incsize",
                "",
                true,
                NameCode("increment size"),
                "50",
                "inc_size",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
                            0.0,
                            200.0
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode("mm"))
            )
        ),
        skillTreeOf(
            DefineDrlButtonComponent(id = UUID.fromString("1f9cef84-7397-44d4-80c0-e221a32a3719"),
                _label = "",
                "Increment Up",
                isVisible = true,
                arguments = listOf(
                    ArgumentModel(
                        name = "ip",
                        value = "\"192.168.137.12\"",
                        argumentId = null
                    ),
                    ArgumentModel(name = "port", value = "50002", argumentId = null),
                    ArgumentModel(name = "task", value = "\"INCREMENT_UP\"", argumentId = null),
                    ArgumentModel(
                        name = "param1",
                        value = "inc_size",
                        argumentId = UUID.fromString("562fbeeb-71a2-414a-9f77-517a164566b2")
                    ),
                    ArgumentModel(name = "param2", value = "0", argumentId = null)
                ),
                results = listOf(),
                script = """
def ewellix_perform(ip: str, port: int, task: str, param1, param2):
    ${"\"\"\""} To simplify the usage of the interface in the App-Builder we have just one global function, which is
    responsible for everything. You choose the task by the value.
    @param ip: The ip of the unit, which we wanna control.
    @param port: The port, which is opened for the connection
    todo: Fill this table correctly
    @param task: The chosen task type as string. Possible values are:<ul>
        <li>GET_STATE
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        <li>WAIT_READY
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        <li>INCREMENT_UP
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        <li>INCREMENT_DOWN
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        <li>MOVE_TO
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        <li>ASYNC_MOVE_TO
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        <li>GET_POSITION
            <ul>
            <li><b>Description:</b></li>
            <li><b>param1:</b></li>
            <li><b>param2:</b></li>
            <li><b>return:</b></li>
            </ul></li>
        </ul>
    @param1 Depends on chosen task. Please refer to details, which are mentioned under the different task options.
    @param2 Depends on chosen task  Please refer to details, which are mentioned under the different task options.
    @return Depends on chosen task. It always returns a bool, which indicates, it finished successfully or not
    ${"\"\"\""}

    import time

    class __PassiveTimer:
        ${"\"\"\""}! A class which implements a passive timer. In this context passive means it does not run an own thread.
        It just add the elapsed time, during it's in run operations. Therefore it is using the library time${"\"\"\""}

        def __init__(self):
            ${"\"\"\""}! We don't need any external information to set up this timer class${"\"\"\""}
            self.__is_running = False
            self.__elapsed_time = 0
            self.__start_time = 0

        def start_timer(self):
            ${"\"\"\""}! Starts the timer. If it is already running the call of this function has no effect${"\"\"\""}
            if not self.__is_running:
                self.__is_running = True
                self.__start_time = time.time()
            else:
                pass

        def stop_timer(self):
            ${"\"\"\""}! Stops the current active timer. If it is already stopped this function has no effect${"\"\"\""}
            if self.__is_running:
                current_time = time.time()
                self.__is_running = False
                self.__elapsed_time += (current_time - self.__start_time)
            else:
                pass

        def reset_and_stop(self):
            ${"\"\"\""}Reset the timer and stops the timer if it's currently active${"\"\"\""}
            self.__is_running = False
            self.__elapsed_time = 0
            self.__start_time = 0

        def reset_and_start(self):
            ${"\"\"\""}! Reset the timer and start it again (independent if it's currently running or not)${"\"\"\""}
            self.__start_time = time.time()
            self.__is_running = True
            self.__elapsed_time = 0

        def read_elapsed_time_seconds(self) -> float:
            ${"\"\"\""}! Returns the elapsed time of this timer
            @return Elapsed time of this timer during it was running, given in seconds ${"\"\"\""}
            if self.__is_running:
                current_period = time.time() - self.__start_time
            else:
                current_period = 0
            return current_period + self.__elapsed_time

        def read_elapsed_time_milli_seconds(self) -> int:
            ${"\"\"\""}! Returns the elapsed time of this timer
            @return Elapsed time of this timer during it was running, given in milli seconds ${"\"\"\""}
            if self.__is_running:
                current_period = time.time() - self.__start_time
            else:
                current_period = 0
            return int((current_period + self.__elapsed_time) * 1000 + 0.5)


    def __ewellix_extract_numerical_values_from_payload(payload: str) -> list:
        values = []
        modified_payload = payload.replace(',', ' ')
        for single_piece in modified_payload.split():
            try:
                values.append(float(single_piece))
            except ValueError:
                pass

        return values

    def __ewellix_get_error_code(response: str, expected_command: str) -> str:
        ${"\"\"\""}! Checks the kind of error we have
        @param response The response which we wanna check for an error
        @param expected_command The command which is expected to be confirmed in the response
        @return "NO_ERROR" if there could be no error found, otherwise the value which was given as
        <ACK> after the command${"\"\"\""}
        length_command = len(expected_command)
        start_of_ack_value = length_command+1
        end_of_ack_value = response.find(',', start_of_ack_value)

        if end_of_ack_value == -1:
            # No additional ',' has been found, so the string ends with the ack value
            ack_value = response[start_of_ack_value:]
        else:
            ack_value = response[start_of_ack_value: end_of_ack_value]

        if ack_value == "OK":
            return "NO_ERROR"
        else:
            return ack_value

    def __ewellix_is_request_successful(response: str, expected_command: str) -> bool:
        ${"\"\"\""}! Checks if there is an error.
        @param response The response which we wanna check for an error
        @param expected_command The command which is expected to be confirmed in the response
        @return True in case of everything is fine. Otherwise False, in this case you can extract the error
        code __get_error_code${"\"\"\""}

        if __ewellix_get_error_code(response, expected_command) == "NO_ERROR":
            return True
        else:
            return False

    def __ewellix_get_message_type(response_to_get_type_of: str):
        ${"\"\"\""}! checks an incomming message, to which kind of request it belongs
        @param response_to_get_type_of The whole response, for which we wanna figure out its request
        @return The request as string (without any paramters or the '\\n' ${"\"\"\""}

        if response_to_get_type_of.find("get_stroke") == 0:
            return "get_stroke"

        elif response_to_get_type_of.find("get_status") == 0:
            return "get_status"

        elif response_to_get_type_of.find("get_position") == 0:
            return "get_position"

        elif response_to_get_type_of.find("get_virtualLimits") == 0:
            return "get_virtualLimits"

        elif response_to_get_type_of.find("set_virtualLimits") == 0:
            return "set_virtualLimits"

        elif response_to_get_type_of.find("moveTo_absolutePosition") == 0:
            return "moveTo_absolutePosition"

        elif response_to_get_type_of.find("stop_moving") == 0:
            return "stop_moving"

        elif response_to_get_type_of.find("get_type") == 0:
            return "get_type"

        elif response_to_get_type_of.find("get_typesAvailable") == 0:
            return "get_typesAvailable"

        elif response_to_get_type_of.find("set_type") == 0:
            return "set_type"

        elif response_to_get_type_of.find("EF,unknownCommand") != -1:
            return "EF,unknownCommand"

        else:
            # Unexpected kind of response.
            tp_popup("You never should see this, this is not implemented yet. Ewellix.py, label 89")
            return "EF,unknownResponse"

    def __ewellix_decode_response(response,expected_type_of_message: str = None) -> [bool, list]:
        ${"\"\"\""}! Decodes a message.
        @param response The response we wanna decode
        @param expected_type_of_message The type of message you wanna have the response for. In case of you hand in
        a an expected message, this function also check if it matches. In case of it does not match, it just returns
        false
        @return [True, [<values>]] If the message seems to be OK it, otherwise [False, [<values>]]. <br>
        The special case 'get_status' always returns all parameters. ${"\"\"\""}

        response = response.decode()

        if expected_type_of_message is None:
            expected_type_of_message = __ewellix_get_message_type(response)

        elif expected_type_of_message != __ewellix_get_message_type(response):
            return [False, []]

        if expected_type_of_message == "get_stroke":
            if __ewellix_is_request_successful(response,"get_stroke"):
                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            else:
                return [False, []]

        if expected_type_of_message == "get_status":
            if __ewellix_is_request_successful(response,"get_status"):
                modified_response = response.replace(',', ' ')
                modified_response = modified_response.split()
                return [True, modified_response[2:]]
            else:
                return [False, []]

        elif expected_type_of_message == "get_position":
            if __ewellix_is_request_successful(response,"get_position"):
                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            else:
                return [False, []]

        elif expected_type_of_message == "get_virtualLimits":
            if __ewellix_is_request_successful(response,"get_virtualLimits"):
                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            else:
                return [False, []]

        elif expected_type_of_message == "set_virtualLimits":
            if __ewellix_is_request_successful(response,"set_virtualLimits"):
                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            else:
                return [False, []]

        elif expected_type_of_message == "moveTo_absolutePosition":
            if __ewellix_is_request_successful(response,"moveTo_absolutePosition"):
                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            else:
                return [False, [__ewellix_extract_numerical_values_from_payload(response)]]

        elif expected_type_of_message == "stop_moving":
            if __ewellix_is_request_successful(response,"stop_moving"):
                return [True, []]
            else:
                return [False, []]
            pass

        elif expected_type_of_message == "get_type":
            if __ewellix_is_request_successful(response,"get_type"):
                sliced_string = response.split(',')
                return [True, [sliced_string[2]]]
            else:
                return [False, []]
            pass

        elif expected_type_of_message == "get_typesAvailable":
            if __ewellix_is_request_successful(response,"get_typesAvailable"):
                tp_popup("You never should see this, this is not implemented yet. Ewellix.py, label 101")
                return [True, []]
            else:
                return [False, []]

        elif expected_type_of_message == "set_type":
            if __ewellix_is_request_successful(response,"set_type"):
                tp_popup("You never should see this, this is not implemented yet. Ewellix.py, label 101")
                return [True, []]
            else:
                return [False, []]

        elif expected_type_of_message == "EF,unknownCommand":
            return [False, []]

        else:
            # Unexpected kind of response.
            tp_popup("You never should see this, this is not implemented yet value: {0}. "
                     "Ewellix.py, label 117".format(response))
            return [False, []]

    def __ewellix_send_request(payload: str, timeout=10) -> str:
        duration_timer = __PassiveTimer()
        duration_timer.reset_and_start()
        sock = client_socket_open(ip=ip, port=port)
        client_socket_write(sock, payload.encode())
        length, response = client_socket_read(sock, timeout=timeout)
        client_socket_close(sock)
        if length == 0:
            return "connection timeout".encode()
        else:
            return response

    def __ewellix_get_position() -> [bool, float]:
        response = __ewellix_send_request("get_position\n")
        [is_valid, value_list] = __ewellix_decode_response(response, "get_position")
        if is_valid:
            return [True, value_list[0]]
        else:
            return [False, -1]

    def __ewellix_increment_up(increment) -> bool:
        current_position_valid, values = __ewellix_get_position()
        if not current_position_valid:
            return False
        else:
            pass
        current_position = values[0]
        target_position = current_position + abs(increment)
        return __ewellix_move_to(target_position)

    def __ewellix_increment_down(increment) -> bool:
        current_position_valid, values = __ewellix_get_position()
        if not current_position_valid:
            return False
        else:
            pass
        current_position = values[0]
        target_position = current_position - abs(increment)
        return __ewellix_move_to(target_position)

    def __ewellix_move_to(position) -> bool:
        response = __ewellix_send_request("moveTo_absolutePosition,"+str(position))
        is_valid, _ = __ewellix_decode_response(response, "moveTo_absolutePosition")
        if is_valid:
            __ewellix_wait_is_ready()
            return True
        else:
            return False

    def __ewellix_get_state() -> [bool, str]:
        response = __ewellix_send_request("get_status\n")
        valid, state_parameters = __ewellix_decode_response(response, "get_status")
        return valid, state_parameters[0] if state_parameters else ""

    def __ewellix_async_move_to(position) -> bool:
        response = __ewellix_send_request("moveTo_absolutePosition," + str(position))
        is_valid, _ = __ewellix_decode_response(response, "moveTo_absolutePosition")
        if is_valid:
            return True
        else:
            return False

    def __ewellix_wait_is_ready():
        # todo: Timeout (also as parameter)
        while True:
            state_is_valid, current_state = __ewellix_get_state()
            if state_is_valid and current_state == "READY":
                break
        return

    if task == "GET_STATE":
        is_valid, state = __ewellix_get_state()
        return is_valid, state

    elif task == "WAIT_READY":
        __ewellix_wait_is_ready()
        return

    elif task == "INCREMENT_UP":
        return __ewellix_increment_up(param1)

    elif task == "INCREMENT_DOWN":
        return __ewellix_increment_down(param1)

    elif task == "MOVE_TO":
        return __ewellix_move_to(param1)

    elif task == "ASYNC_MOVE_TO":
        return __ewellix_async_move_to(param1)

    elif task == "GET_POSITION":
        is_valid, current_position = __ewellix_get_position()
        if not is_valid:
            return False, current_position
        return is_valid, current_position[0]

    else:
        return False, "Invalid command"


            """.trimMargin()
            )
        )
)

/**
 * Carries the same SubId as the item class. The UUID pair, name and icon code repeat the class
 * name and the item's defaults, so change them together.
 */
@SubId("8610dfd4-1411-487b-a9c9-882ad2998bb2")
object WCI_demo_for_DoosanType_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8:GeneratedWorkcellType<WCI_demo_for_Doosan_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8>(
    UUID.fromString("a2306e80-e2b4-4a30-af53-d939e294c229") to UUID.fromString("01e57b19-1da7-45eb-9c1a-be043bc264c8"),
    PeripheralsCategory.Other,
    WCI_demo_for_Doosan_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8::class,
    99999,
    "Demo_for_doosan",
    "deburringTool",
    portSetMeta,
    WorkcellTypeState.Developing
)

/**
 * Accepts the parameter names used by the tree's Main call and forwards them under the
 * constructor's own names. _label becomes name, color becomes nameCode and isVisible becomes
 * visible. The tree passes color = null, so its Main gets a null nameCode and an empty name.
 */
private fun Main(id: java.util.UUID, _label: String, color: String?, isVisible: Boolean) = dra.dsl.skill.Main(id = id, name = _label, nameCode = color, visible = isVisible)
/**
 * Mapping: _label goes to name, while the name parameter goes to nameCode. So "Popup message" and
 * "Increment Up" arrive as nameCode and the empty label arrives as name. The remaining parameters
 * go across as argumentList, returnList and drl. The Increment Up call gives its name positionally
 * right after the named _label, so it binds to the name parameter by position.
 */
private fun DefineDrlButtonComponent(id: java.util.UUID, _label: String, name: String?, isVisible: Boolean, arguments: List<dra.dsl.skill.ArgumentModel>, results: List<dra.dsl.skill.DrlResultModel>, script: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = id, name = _label, nameCode = name, visible = isVisible, argumentList = arguments, returnList = results, drl = script)
/**
 * value is typed Any and becomes variable; argumentId becomes compId. Literal arguments, such as
 * port, task and param2, pass null and carry script text directly. That text includes its own
 * quotes, as in "\"INCREMENT_UP\"", so the script receives a string. Bound arguments pass the id
 * of the input field whose variable they name.
 */
private fun ArgumentModel(name: String, value: Any, argumentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = argumentId)

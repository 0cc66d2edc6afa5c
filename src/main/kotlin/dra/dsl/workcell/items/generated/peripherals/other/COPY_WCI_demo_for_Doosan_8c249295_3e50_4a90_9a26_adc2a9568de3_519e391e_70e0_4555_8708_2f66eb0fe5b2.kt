/*
 * Builds the skill tree for one workcell peripheral: a root Main node with four children, which
 * are two inline inputs and two buttons that each carry a DRL script. The first button passes the
 * message input to tp_popup. The second runs a dispatcher that picks a branch by task name, opens
 * a client socket for each request, sends text commands and parses comma-separated replies; after
 * a move it polls get_status every 0.1 s until it sees READY or 60 s pass. An input reaches a
 * button through an ArgumentModel whose uuid and code repeat that input's uuid and drl_name.
 */
package dra.dsl.workcell.items.generated.peripherals.other

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Built with the default constructor; this file sets no port values on it.
 */
val portSetMeta = WorkcellPortSetMeta()
/**
 * Each argument with a uuid points back to an input node in this tree. Its uuid matches that
 * InputInline's uuid, and its code matches that input's drl_name ("message_to_pupop", "inc_size").
 * If you rename a drl_name or regenerate a uuid, change the matching argument the same way.
 */
val tree = skillTreeOf(
    component = Main(uuid = UUID.fromString("23ccc2a1-194e-40ae-90e6-f6cef406f25a"), code = "", name = null, remove_prohibited = false),
    skillTreeOf(
        InputInline(
            uuid = UUID.fromString("cee3a1df-3cbd-405a-9c56-416872cdd65d"),
            code = "message",
            name = "",
            remove_prohibited = true,
            description = NameCode("Message to show"),
            initial_value = null,
            drl_name = "message_to_pupop",
            user_input_type = null,
            user_input_type_unit = null
        )
    ),
    skillTreeOf(
        DefineDrlButtonComponent(
            uuid = UUID.fromString("cd30bcb5-21ed-4bd9-897d-2bc1af97d260"),
            code = "",
            name = "Popup message",
            remove_prohibited = true,
            inputs = listOf(ArgumentModel(name = "message", code = "message_to_pupop", uuid = UUID.fromString("cee3a1df-3cbd-405a-9c56-416872cdd65d"))),
            drl_results = listOf(DrlResultModel(output_scope = "", variable_lifecycle_length = false, name = "test_variable", code_name = "\"hallo\"")),
            content = """
                |def button_function(message):
                |    tp_popup("{0}".format(message))
                |    return 0
                """.trimMargin(),
        )
    ),
    skillTreeOf(
        InputInline(
            uuid = UUID.fromString("562fbeeb-71a2-414a-9f77-517a164566b2"),
            code = "incsize",
            name = "",  // TODO: add a name here
            remove_prohibited = true,
            description = NameCode("increment size"),  // TODO: might want to translate
            initial_value = "50",  // TODO: check if valid value
            drl_name = "inc_size",
            user_input_type = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), min = 0.0, max = 200.0))),
            user_input_type_unit = UserInputTypeUnit.Custom(  // TODO: check if this unit selected is correct for your use case
                code = NameCode("mm")  // TODO: might want to translate
            )
        )
    ),
    skillTreeOf(
        DefineDrlButtonComponent(
            uuid = UUID.fromString("1f9cef84-7397-44d4-80c0-e221a32a3719"),
            code = "",
            name = "IncrementUp",
            remove_prohibited = true,
            inputs = listOf(
                ArgumentModel(name = "ip", code = "\"192.168.137.12\"", uuid = null),
                ArgumentModel(name = "port", code = "50002", uuid = null),
                ArgumentModel(name = "task", code = "\"INCREMENT_UP\"", uuid = null),
                ArgumentModel(name = "param1", code = "inc_size", uuid = UUID.fromString("562fbeeb-71a2-414a-9f77-517a164566b2")),
                ArgumentModel(name = "param2", code = "0", uuid = null),
            ),
            drl_results = emptyList(),
            // Triple quotes of the Python docstrings are inserted via templates, as they would end the raw string
            content = """
            |def IncrementUp(ip,port,task,param1,param2):
            |    ${"\"\"\""} To simplify the usage of the interface in the App-Builder we have just one global function, which is
            |    responsible for everything. You choose the task by the value.
            |    @param ip: The ip of the unit, which we wanna control.
            |    @param port: The port, which is opened for the connection
            |    todo: Fill this table correctly
            |    @param task: The chosen task type as string. Possible values are:<ul>
            |        <li>GET_STATE
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        <li>WAIT_READY
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        <li>INCREMENT_UP
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        <li>INCREMENT_DOWN
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        <li>MOVE_TO
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        <li>ASYNC_MOVE_TO
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        <li>GET_POSITION
            |            <ul>
            |            <li><b>Description:</b></li>
            |            <li><b>param1:</b></li>
            |            <li><b>param2:</b></li>
            |            <li><b>return:</b></li>
            |            </ul></li>
            |        </ul>
            |    @param1 Depends on chosen task. Please refer to details, which are mentioned under the different task options.
            |    @param2 Depends on chosen task  Please refer to details, which are mentioned under the different task options.
            |    @return Depends on chosen task. It always returns a bool, which indicates, it finished successfully or not
            |    ${"\"\"\""}
            |
            |    import time
            |
            |    class __PassiveTimer:
            |        ${"\"\"\""}! A class which implements a passive timer. In this context passive means it does not run an own thread.
            |        It just add the elapsed time, during it's in run operations. Therefore it is using the library time${"\"\"\""}
            |
            |        def __init__(self):
            |            ${"\"\"\""}! We don't need any external information to set up this timer class${"\"\"\""}
            |            self.__is_running = False
            |            self.__elapsed_time = 0
            |            self.__start_time = 0
            |
            |        def start_timer(self):
            |            ${"\"\"\""}! Starts the timer. If it is already running the call of this function has no effect${"\"\"\""}
            |            if not self.__is_running:
            |                self.__is_running = True
            |                self.__start_time = time.time()
            |            else:
            |                pass
            |
            |        def stop_timer(self):
            |            ${"\"\"\""}! Stops the current active timer. If it is already stopped this function has no effect${"\"\"\""}
            |            if self.__is_running:
            |                current_time = time.time()
            |                self.__is_running = False
            |                self.__elapsed_time += (current_time - self.__start_time)
            |            else:
            |                pass
            |
            |        def reset_and_stop(self):
            |            ${"\"\"\""}Reset the timer and stops the timer if it's currently active${"\"\"\""}
            |            self.__is_running = False
            |            self.__elapsed_time = 0
            |            self.__start_time = 0
            |
            |        def reset_and_start(self):
            |            ${"\"\"\""}! Reset the timer and start it again (independent if it's currently running or not)${"\"\"\""}
            |            self.__start_time = time.time()
            |            self.__is_running = True
            |            self.__elapsed_time = 0
            |
            |        def read_elapsed_time_seconds(self):
            |            ${"\"\"\""}! Returns the elapsed time of this timer
            |            @return Elapsed time of this timer during it was running, given in seconds ${"\"\"\""}
            |            if self.__is_running:
            |                current_period = time.time() - self.__start_time
            |            else:
            |                current_period = 0
            |            return current_period + self.__elapsed_time
            |
            |        def read_elapsed_time_milli_seconds(self):
            |            ${"\"\"\""}! Returns the elapsed time of this timer
            |            @return Elapsed time of this timer during it was running, given in milli seconds ${"\"\"\""}
            |            if self.__is_running:
            |                current_period = time.time() - self.__start_time
            |            else:
            |                current_period = 0
            |            return int((current_period + self.__elapsed_time) * 1000 + 0.5)
            |
            |
            |    def __ewellix_extract_numerical_values_from_payload(payload):
            |        values = []
            |        modified_payload = payload.replace(',', ' ')
            |        for single_piece in modified_payload.split():
            |            try:
            |                values.append(float(single_piece))
            |            except ValueError:
            |                pass
            |
            |        return values
            |
            |    def __ewellix_get_error_code(response,expected_command):
            |        ${"\"\"\""}! Checks the kind of error we have
            |        @param response The response which we wanna check for an error
            |        @param expected_command The command which is expected to be confirmed in the response
            |        @return "NO_ERROR" if there could be no error found, otherwise the value which was given as
            |        <ACK> after the command${"\"\"\""}
            |        length_command = len(expected_command)
            |        start_of_ack_value = length_command+1
            |        end_of_ack_value = response.find(',', start_of_ack_value)
            |
            |        if end_of_ack_value == -1:
            |            # No additional ',' has been found, so the string ends with the ack value
            |            ack_value = response[start_of_ack_value:]
            |        else:
            |            ack_value = response[start_of_ack_value: end_of_ack_value]
            |
            |        if ack_value == "OK":
            |            return "NO_ERROR"
            |        else:
            |            return ack_value
            |
            |    def __ewellix_is_request_successful(response,expected_command):
            |        ${"\"\"\""}! Checks if there is an error.
            |        @param response The response which we wanna check for an error
            |        @param expected_command The command which is expected to be confirmed in the response
            |        @return True in case of everything is fine. Otherwise False, in this case you can extract the error
            |        code __get_error_code${"\"\"\""}
            |
            |        if __ewellix_get_error_code(response, expected_command) == "NO_ERROR":
            |            return True
            |        else:
            |            return False
            |
            |    def __ewellix_get_message_type(response_to_get_type_of):
            |        ${"\"\"\""}! checks an incomming message, to which kind of request it belongs
            |        @param response_to_get_type_of The whole response, for which we wanna figure out its request
            |        @return The request as string (without any paramters or the '\\n' ${"\"\"\""}
            |
            |        if response_to_get_type_of.find("get_stroke") == 0:
            |            return "get_stroke"
            |
            |        elif response_to_get_type_of.find("get_status") == 0:
            |            return "get_status"
            |
            |        elif response_to_get_type_of.find("get_position") == 0:
            |            return "get_position"
            |
            |        elif response_to_get_type_of.find("get_virtualLimits") == 0:
            |            return "get_virtualLimits"
            |
            |        elif response_to_get_type_of.find("set_virtualLimits") == 0:
            |            return "set_virtualLimits"
            |
            |        elif response_to_get_type_of.find("moveTo_absolutePosition") == 0:
            |            return "moveTo_absolutePosition"
            |
            |        elif response_to_get_type_of.find("stop_moving") == 0:
            |            return "stop_moving"
            |
            |        elif response_to_get_type_of.find("get_type") == 0:
            |            return "get_type"
            |
            |        elif response_to_get_type_of.find("get_typesAvailable") == 0:
            |            return "get_typesAvailable"
            |
            |        elif response_to_get_type_of.find("set_type") == 0:
            |            return "set_type"
            |
            |        elif response_to_get_type_of.find("EF,unknownCommand") != -1:
            |            return "EF,unknownCommand"
            |
            |        else:
            |            # Unexpected kind of response.
            |            tp_popup("You never should see this, this is not implemented yet. Ewellix.py, label 89")
            |            return "EF,unknownResponse"
            |
            |    def __ewellix_decode_response(response, expected_type_of_message = None):
            |        ${"\"\"\""}! Decodes a message.
            |        @param response The response we wanna decode
            |        @param expected_type_of_message The type of message you wanna have the response for. In case of you hand in
            |        a an expected message, this function also check if it matches. In case of it does not match, it just returns
            |        false
            |        @return [True, [<values>]] If the message seems to be OK it, otherwise [False, [<values>]]. <br>
            |        The special case 'get_status' always returns all parameters. ${"\"\"\""}
            |
            |        response = response.decode()
            |
            |        if expected_type_of_message is None:
            |            expected_type_of_message = __ewellix_get_message_type(response)
            |
            |        elif expected_type_of_message != __ewellix_get_message_type(response):
            |            return [False, []]
            |
            |        if expected_type_of_message == "get_stroke":
            |            if __ewellix_is_request_successful(response,"get_stroke"):
            |                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            |            else:
            |                return [False, []]
            |
            |        if expected_type_of_message == "get_status":
            |            if __ewellix_is_request_successful(response,"get_status"):
            |                modified_response = response.replace(',', ' ')
            |                modified_response = modified_response.split()
            |                return [True, modified_response[2:]]
            |            else:
            |                return [False, []]
            |
            |        elif expected_type_of_message == "get_position":
            |            if __ewellix_is_request_successful(response,"get_position"):
            |                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            |            else:
            |                return [False, []]
            |
            |        elif expected_type_of_message == "get_virtualLimits":
            |            if __ewellix_is_request_successful(response,"get_virtualLimits"):
            |                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            |            else:
            |                return [False, []]
            |
            |        elif expected_type_of_message == "set_virtualLimits":
            |            if __ewellix_is_request_successful(response,"set_virtualLimits"):
            |                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            |            else:
            |                return [False, []]
            |
            |        elif expected_type_of_message == "moveTo_absolutePosition":
            |            if __ewellix_is_request_successful(response,"moveTo_absolutePosition"):
            |                return [True, [__ewellix_extract_numerical_values_from_payload(response)]]
            |            else:
            |                return [False, [__ewellix_extract_numerical_values_from_payload(response)]]
            |
            |        elif expected_type_of_message == "stop_moving":
            |            if __ewellix_is_request_successful(response,"stop_moving"):
            |                return [True, []]
            |            else:
            |                return [False, []]
            |            pass
            |
            |        elif expected_type_of_message == "get_type":
            |            if __ewellix_is_request_successful(response,"get_type"):
            |                sliced_string = response.split(',')
            |                return [True, [sliced_string[2]]]
            |            else:
            |                return [False, []]
            |            pass
            |
            |        elif expected_type_of_message == "get_typesAvailable":
            |            if __ewellix_is_request_successful(response,"get_typesAvailable"):
            |                tp_popup("You never should see this, this is not implemented yet. Ewellix.py, label 101")
            |                return [True, []]
            |            else:
            |                return [False, []]
            |
            |        elif expected_type_of_message == "set_type":
            |            if __ewellix_is_request_successful(response,"set_type"):
            |                tp_popup("You never should see this, this is not implemented yet. Ewellix.py, label 101")
            |                return [True, []]
            |            else:
            |                return [False, []]
            |
            |        elif expected_type_of_message == "EF,unknownCommand":
            |            return [False, []]
            |
            |        else:
            |            # Unexpected kind of response.
            |            tp_popup("You never should see this, this is not implemented yet value: {0}. "
            |                     "Ewellix.py, label 117".format(response))
            |            return [False, []]
            |
            |    def __ewellix_send_request(payload, timeout=10) :
            |        duration_timer = __PassiveTimer()
            |        duration_timer.reset_and_start()
            |        sock = client_socket_open(ip=ip, port=port)
            |        client_socket_write(sock, payload.encode())
            |        length, response = client_socket_read(sock, timeout=timeout)
            |        client_socket_close(sock)
            |        if length == 0:
            |            return b"connection timeout"
            |        else:
            |            return response
            |
            |    def __ewellix_get_position():
            |        response = __ewellix_send_request("get_position\n")
            |        [is_valid, value_list] = __ewellix_decode_response(response, "get_position")
            |        if is_valid:
            |            return [True, value_list[0]]
            |        else:
            |            return [False, [-1]]
            |
            |    def __ewellix_increment_up(increment):
            |        current_position_valid, values = __ewellix_get_position()
            |        if not current_position_valid:
            |            return False
            |        else:
            |            pass
            |        current_position = values[0]
            |        target_position = current_position + abs(increment)
            |        return __ewellix_move_to(target_position)
            |
            |    def __ewellix_increment_down(increment):
            |        current_position_valid, values = __ewellix_get_position()
            |        if not current_position_valid:
            |            return False
            |        else:
            |            pass
            |        current_position = values[0]
            |        target_position = current_position - abs(increment)
            |        return __ewellix_move_to(target_position)
            |
            |    def __ewellix_move_to(position):
            |        response = __ewellix_send_request("moveTo_absolutePosition,"+str(position))
            |        is_valid, _ = __ewellix_decode_response(response, "moveTo_absolutePosition")
            |        if is_valid:
            |            return __ewellix_wait_is_ready()
            |        else:
            |            return False
            |
            |    def __ewellix_get_state():
            |        response = __ewellix_send_request("get_status\n")
            |        valid, state_parameters = __ewellix_decode_response(response, "get_status")
            |        return valid, (state_parameters[0] if state_parameters else "")
            |
            |    def __ewellix_async_move_to(position):
            |        response = __ewellix_send_request("moveTo_absolutePosition," + str(position))
            |        is_valid, _ = __ewellix_decode_response(response, "moveTo_absolutePosition")
            |        if is_valid:
            |            return True
            |        else:
            |            return False
            |
            |    def __ewellix_wait_is_ready(timeout=60):
            |        duration_timer = __PassiveTimer()
            |        duration_timer.reset_and_start()
            |        while duration_timer.read_elapsed_time_seconds() < timeout:
            |            state_is_valid, current_state = __ewellix_get_state()
            |            if state_is_valid and current_state == "READY":
            |                return True
            |            time.sleep(0.1)
            |        return False
            |
            |    if task == "GET_STATE":
            |        is_valid, state = __ewellix_get_state()
            |        return is_valid, state
            |
            |    elif task == "WAIT_READY":
            |        return __ewellix_wait_is_ready()
            |
            |    elif task == "INCREMENT_UP":
            |        return __ewellix_increment_up(param1)
            |
            |    elif task == "INCREMENT_DOWN":
            |        return __ewellix_increment_down(param1)
            |
            |    elif task == "MOVE_TO":
            |        return __ewellix_move_to(param1)
            |
            |    elif task == "ASYNC_MOVE_TO":
            |        return __ewellix_async_move_to(param1)
            |
            |    elif task == "GET_POSITION":
            |        is_valid, current_position = __ewellix_get_position()
            |        return is_valid, current_position[0]
            |
            |    else:
            |        return False, "Invalid command"
            |
            """.trimMargin(),
        )
    ),
)

/**
 * Forwards to the library's skillTreeOf, and *children spreads the vararg array back out so each
 * nested subtree is passed as its own child. Each node in the tree above is one component followed
 * by zero or more subtrees. The input and button nodes are given no children, so they sit as
 * leaves directly under Main, in the order written.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Renames the generated keywords for the root node: uuid goes to id, the code string goes to name,
 * the name goes to nameCode and remove_prohibited goes to visible. The root call passes an empty
 * code, a null name and false, so the library receives name = "", nameCode = null and visible =
 * false. The pairing crosses over, so swapping code and name at a call site changes which library
 * field gets which value.
 */
private fun Main(uuid: java.util.UUID, code: String, name: String?, remove_prohibited: Boolean) = dra.dsl.skill.Main(id = uuid, name = code, nameCode = name, visible = remove_prohibited)
/**
 * Maps an inline input: code goes to nameCode, description to labelCode, initial_value to
 * defaultValue, drl_name to valueAssignName, and type and unit pass straight across. defaultValue
 * stays a String even for a double input, so the increment input hands over "50", which lies
 * inside its DoubleRange of 0.0 to 200.0. The message input passes null for both type and unit, so
 * it carries no validator and no unit.
 */
private fun InputInline(uuid: java.util.UUID, name: String, code: String?, remove_prohibited: Boolean, description: dra.common.view.NameCode, initial_value: String?, drl_name: String?, user_input_type: dra.dsl.skill.UserInputType?, user_input_type_unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = code, visible = remove_prohibited, labelCode = description, defaultValue = initial_value, valueAssignName = drl_name, type = user_input_type, unit = user_input_type_unit)
/**
 * Maps a button: inputs becomes argumentList, drl_results becomes returnList and content becomes
 * drl, the script text; trimMargin strips each line up to its '|', so the Python indentation
 * counts from just after the bar. Traced for INCREMENT_UP with an increment of 50: a reply
 * "get_position,OK,300" has "OK" from index 13 up to the next comma, just after the 12-character
 * command, so it passes. Its numbers give [300.0], the target is 300.0 + abs(50) = 350.0, and
 * "moveTo_absolutePosition,350.0" is sent before polling for READY.
 */
private fun DefineDrlButtonComponent(uuid: java.util.UUID, name: String, code: String?, remove_prohibited: Boolean, inputs: List<dra.dsl.skill.ArgumentModel>, drl_results: List<dra.dsl.skill.DrlResultModel>, content: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = uuid, name = name, nameCode = code, visible = remove_prohibited, argumentList = inputs, returnList = drl_results, drl = content)
/**
 * Maps one call argument: name goes to name, code to variable and uuid to compId. variable is
 * typed Any, but the tree passes Strings of two kinds. One is a bare name such as inc_size, paired
 * with a non-null compId. The other is a literal such as 50002 or a quoted string, paired with a
 * null compId. A quoted value keeps its escaped quotes, so the task argument's text is
 * "INCREMENT_UP" in quotes, the same spelling the script's if-chain compares task against.
 */
private fun ArgumentModel(name: String, code: Any, uuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = code, compId = uuid)
/**
 * Maps a result entry: output_scope becomes labelCode, variable_lifecycle_length becomes isShow,
 * name becomes variableName and code_name becomes defaultValue, typed Any. The popup button's one
 * entry therefore sends an empty labelCode, isShow = false, variableName test_variable, and a
 * defaultValue that is the quoted text "hallo" with its escaped quotes. The IncrementUp button
 * passes an empty list, so it declares no result entries even though its script returns a bool for
 * some tasks and a pair for others.
 */
private fun DrlResultModel(output_scope: String?, variable_lifecycle_length: Boolean, name: String?, code_name: Any) = dra.dsl.skill.DrlResultModel(labelCode = output_scope, isShow = variable_lifecycle_length, variableName = name, defaultValue = code_name)

/*
 * Holds fixed name lists for DRL scripts: Python reserved words (plus some lowercase variants and
 * builtins), protected DRL variable names, DRL function names and DRL constant names. It also
 * holds an identifier pattern. validate combines all of these to decide whether a user-chosen name
 * may be used. reservedKeywords joins the Python list with the protected variable list into one
 * new list. Every list is built once and read through List.contains, so each lookup is an exact,
 * case-sensitive scan over the list.
 */
package dra.common

/**
 * As a Kotlin object this is a single shared instance, and its lists are built when the object is
 * first accessed. Comparisons against the lists are exact string matches, not prefix or
 * case-insensitive ones. For example, both "True" and "true" are listed, but "TRUE" appears in
 * none of the lists, so validate("TRUE") returns true. Adding a name to any list that validate
 * checks makes that name unusable from then on.
 */
object Keyword {
    /**
     * Being const val, this string is inlined at each Kotlin use site at compile time, so any code
     * that reads it sees the new value only after it is recompiled.
     */
    const val DRL_VERSION: String = "1.9.0"

    /**  파이썬 예약어 */
    val pythonReservedCommand: List<String> = listOf(
        "False", "class", "finally", "is", "return",
        "None", "continue", "for", "lambda", "try",
        "True", "def", "from", "nonlocal", "while",
        "and", "del", "global", "not", "with",
        "as", "elif", "if", "or", "yield",
        "assert", "else", "import", "pass",
        "break", "except", "in", "raise",
        "false", "true", "none",
        "open", "exec",
        "list", "print",
    )

    /** DRL 보호된 변수 명 */
    val drlReservedVariables: List<String> = listOf(
        "select", "bool", "int", "float"
    )

    /** 보호어 목록 */
    val reservedKeywords: List<String> = pythonReservedCommand + drlReservedVariables

    /** DRL 함수 목록 */
    val drlReservedFunctions: List<String> = listOf(

        // Motion
        "posj",
        "posx",
        "trans",
        "posb",
        "fkin",
        "ikin",
        "addto",
        "set_velj",
        "set_accj",
        "set_velx",
        "set_accx",
        "set_tcp",
        "set_ref_coord",

        // Master
        "movej",
        "movel",
        "movejx",
        "movec",
        "movesj",
        "movesx",
        "moveb",
        "move_spiral",
        "move_periodic",
        "move_home",
        "amovej",
        "amovel",
        "amovejx",
        "amovec",
        "amovesj",
        "amovesx",
        "amoveb",
        "amove_spiral",
        "amove_periodic",

        // - Wait
        "mwait",

        // - Async
        "begin_blend",
        "end_blend",
        "check_motion",
        "stop",
        "change_operation_speed",
        "wait_manual_guide",
        "wait_nudge",
        "enable_alter_motion",
        "alter_motion",
        "disable_alter_motion",

        // Servo
        "servoj",
        "servol",
        "speedj",
        "speedl",
        "get_control_mode",
        "get_control_space",
        "get_current_posj",
        "get_current_velj",
        "get_desired_posj",
        "get_desired_velj",
        "get_current_posx",
        "get_current_tool_flange_posx",
        "get_current_velx",
        "get_desired_posx",
        "get_desired_velx",
        "get_current_solution_space",
        "get_current_rotm",
        "get_joint_torque",
        "get_external_torque",
        "get_tool_force",
        "get_solution_space",
        "get_orientation_error",
        "get_workpiece_weight",
        "reset_workpiece_weight",
        "set_tool",
        "set_tool_shape",
        "set_singularity_handling",
        "parallel_axis",
        "align_axis",
        "is_done_bolt_tightening",
        "release_compliance_ctrl",
        "task_compliance_ctrl",
        "set_stiffnessx",
        "calc_coord",
        "set_user_cart_coord",
        "overwrite_user_cart_coord",
        "get_user_cart_coord",
        "set_desired_force",
        "release_force",
        "check_position_condition",
        "check_force_condition",
        "check_orientation_condition",
        "coord_transform",

        // System
        "set_digital_output",
        "set_digital_outputs",
        "get_digital_input",
        "get_digital_inputs",
        "wait_digital_input",
        "set_tool_digital_output",
        "set_tool_digital_outputs",
        "get_tool_digital_input",
        "get_tool_digital_inputs",
        "wait_tool_digital_input",
        "set_mode_analog_output",
        "set_mode_analog_input",
        "set_analog_output",
        "get_analog_input",
        "tp_popup",
        "tp_log",
        "tp_progress",
        "tp_get_user_input",
        "thread_run",
        "thread_stop",
        "thread_pause",
        "thread_resume",
        "thread_state",
        "wait",
        "exit",
        "sub_program_run",
        "drl_report_line",
        "set_fm",

        // Math
        "sin",
        "cos",
        "tan",
        "asin",
        "acos",
        "atan",
        "atan2",
        "ceil",
        "floor",
        "pow",
        "sqrt",
        "log",
        "d2r",
        "r2d",
        "norm",
        "random",
        "rotx",
        "roty",
        "rotz",
        "rotm2eul",
        "rotm2rotvec",
        "eul2rotm",
        "eul2rotvec",
        "rotvec2eul",
        "rotvec2rotm",
        "htrans",
        "get_intermediate_pose",
        "get_distance",
        "get_normal",
        "add_pose",
        "subtract_pose",
        "inverse_pose",
        "dot_pose",
        "cross_pose",
        "unit_pose",

        // Device
        "serial_open",
        "serial_close",
        "serial_state",
        "serial_set_inter_byte_timeout",
        "serial_write",
        "serial_read",
        "serial_get_count",
        "serial_get_info",
        "client_socket_open",
        "client_socket_close",
        "client_socket_state",
        "client_socket_write",
        "client_socket_read",
        "server_socket_open",
        "server_socket_close",
        "server_socket_state",
        "server_socket_write",
        "server_socket_read",
        "add_modbus_signal",
        "add_modbus_rtu_signal",
        "add_modbus_signal_multi",
        "add_modbus_rtu_signal_multi",
        "del_modbus_signal",
        "del_modbus_signal_multi",
        "set_modbus_output",
        "set_modbus_outputs",
        "set_modbus_output_multi",
        "get_modbus_input",
        "get_modbus_inputs",
        "get_modbus_inputs_list",
        "get_modbus_input_multi",
        "wait_modbus_input",
        "set_modbus_slave",
        "get_modbus_slave",
        "modbus_crc16",
        "modbus_send_make",
        "modbus_recv_check",
        "set_output_register_bit",
        "set_output_register_int",
        "set_output_register_float",
        "get_output_register_bit",
        "get_output_register_int",
        "get_output_register_float",
        "get_input_register_bit",
        "get_input_register_int",
        "get_input_register_float",
        "vs_set_info",
        "vs_connect",
        "vs_disconnect",
        "vs_get_job",
        "vs_set_job",
        "vs_trigger",
        "vs_set_init_pos",
        "vs_get_offset_pos",
        "vs_request",
        "vs_result",
        "pickit_connect",
        "pickit_disconnect",
        "pickit_request_calibration",
        "pickit_change_configuration",
        "pickit_save_snapshot",
        "pickit_detection",
        "pickit_next_object",
        "svm_connect",
        "svm_disconnect",
        "svm_set_job",
        "svm_get_robot_pose",
        "svm_get_vision_info",
        "svm_get_variable",
        "svm_get_offset_pos",
        "svm_set_init_pos_data",
        "svm_set_tp_popup",
        "svm_set_led_brightness",
        "svm_get_led_brightness",
        "svm_set_camera_exp_val",
        "svm_set_camera_gain_val",
        "svm_set_camera_load",
        "set_conveyor",
        "set_conveyor_ex",
        "get_conveyor_obj",
        "tracking_conveyor",
        "untracking_conveyor",
        "set_extenc_polarity",
        "set_extenc_mode",
        "get_extenc_count",
        "clear_extenc_count",
        "get_function_input",
        "flange_serial_open",
        "flange_serial_close",
        "flange_serial_write",
        "flange_serial_read",

        // Palletizing
        "set_palletizing_mode",
        "set_motion_end",

        // System
        "get_robot_mode",
        "focas_connect",
        "focas_disconnect",
        "focas_pmc_read_bit",
        "focas_pmc_read_char",
        "focas_pmc_read_word",
        "focas_pmc_read_long",
        "focas_pmc_read_float",
        "focas_pmc_read_double",
        "focas_pmc_write_bit",
        "focas_pmc_write_char",
        "focas_pmc_write_word",
        "focas_pmc_write_long",
        "focas_pmc_write_float",
        "focas_pmc_write_double",
        "focas_get_error_str",

        // Vision
        "cognex_set_integer",

        // Visor
        "visor_job_change",

        // Skill
        "_skill",
    )

    /** DRL 예약 상수 목록 */
    val drlConstants: List<String> = listOf(

        "POINT_COUNT",

        // Path 방식
        "DR_SOL_MIN",
        "DR_SOL_MAX",

        "DR_LINE",
        "DR_CIRCLE",

        "DR_BASE",
        "DR_TOOL",
        "DR_WORLD",

        "DR_TC_USER_MIN",
        "DR_TC_USER_MAX",

        "DR_MV_MOD_ABS",
        "DR_MV_MOD_REL",

        "DR_MV_RA_NONE",
        "DR_MV_RA_DUPLICATE",
        "DR_MV_RA_OVERRIDE",

        "DR_MV_COMMAND_NORM",

        "DR_MVS_VEL_NONE",
        "DR_MVS_VEL_CONST",

        // Status
        "DR_STATE_IDLE",
        "DR_STATE_INIT",
        "DR_STATE_BUSY",
        "DR_STATE_BLEND",
        "DR_STATE_ACC",
        "DR_STATE_CRZ",
        "DR_STATE_DEC",

        // Axis
        "DR_AXIS_X",
        "DR_AXIS_Y",
        "DR_AXIS_Z",
        "DR_AXIS_A",
        "DR_AXIS_B",
        "DR_AXIS_C",

        // sensor sensitivity
        "DR_COLSENS_DEFAULT",
        "DR_COLSENS_MIN",
        "DR_COLSENS_MAX",

        // Operation Speed
        "DR_OP_SPEED_MIN",
        "DR_OP_SPEED_MAX",

        // Stop Category
        "DR_QSTOP_STO",
        "DR_QSTOP",
        "DR_SSTOP",
        "DR_HOLD",

        // Motion Wait
        "DR_STOP_FIRST",
        "DR_STOP_LAST",

        // Check Motion
        "DR_COND_NONE",

        // I/O
        "DR_DIO_MIN_INDEX",
        "DR_DIO_MAX_INDEX",
        "DR_TDIO_MIN_INDEX",
        "DR_TDIO_MAX_INDEX",

        "ON",
        "OFF",

        // Analog / Modbus
        "DR_ANALOG_CURRENT",
        "DR_ANALOG_VOLTAGE",

        "DR_MODBUS_DIG_INPUT",
        "DR_MODBUS_DIG_OUTPUT",
        "DR_MODBUS_REG_INPUT",
        "DR_MODBUS_REG_OUTPUT",

        "DR_DISCRETE_INPUT",
        "DR_COIL",
        "DR_INPUT_REGISTER",
        "DR_HOLDING_REGISTER",

        "DR_MODBUS_ACCESS_MAX",
        "DR_MAX_MODBUS_NAME_SIZE",

        // Popup Message Type
        "DR_PM_MESSAGE",
        "DR_PM_WARNING",
        "DR_PM_ALARM",

        "DR_TP_POPUP_BUTTON_TYPE_STOP_RESUME",
        "DR_TP_POPUP_BUTTON_TYPE_STOP",

        // DR_VAR
        "DR_VAR_INT",
        "DR_VAR_FLOAT",
        "DR_VAR_STR",
        "DR_VAR_BOOL",

        // Matrix
        "DR_VELJ_DT_LEN",
        "DR_ACCJ_DT_LEN",
        "DR_VELX_DT_LEN",
        "DR_ACCX_DT_LEN",
        "DR_ANGLE_DT_LEN",
        "DR_COG_DT_LEN",
        "DR_WEIGHT_DT_LEN",
        "DR_VECTOR_DT_LEN",
        "DR_ST_DT_LEN",
        "DR_FD_DT_LEN",
        "DR_DIR_DT_LEN",
        "DR_INERTIA_DT_LEN",
        "DR_VECTOR_U1_LEN",
        "DR_VECTOR_V1_LEN",

        // Servo
        "DR_AVOID",

        // Task Control
        "DR_TASK_STOP",

        // Change Speed Scope
        "DR_VAR_VEL",

        // Stack Control(PoP)
        "DR_FIFO",
        "DR_LIFO",

        // Force Control
        "DR_FC_MOD_ABS",
        "DR_FC_MOD_REL",

        // AL_user_variable_type
        "DR_GLOBAL_VAR_TYPE_BOOL",
        "DR_GLOBAL_VAR_TYPE_INT",
        "DR_GLOBAL_VAR_TYPE_FLOAT",
        "DR_GLOBAL_VAR_TYPE_STR",
        "DR_GLOBAL_VAR_TYPE_POSJ",
        "DR_GLOBAL_VAR_TYPE_POSX",
        "DR_GLOBAL_VAR_TYPE_UNKNOWN",

        // Indirect
        "DR_IE_SLAVE_GPR_ADDR_START",
        "DR_IE_SLAVE_GPR_ADDR_END",
        "DR_IE_SLAVE_GPR_ADDR_END_BIT",

        "DR_DPOS",
        "DR_DVEL",

        "DR_HOME_TARGET_MECHANIC",
        "DR_HOME_TARGET_USER",

        // Motion Orientation
        "DR_MV_ORI_TEACH",
        "DR_MV_ORI_FIXED",
        "DR_MV_ORI_RADIAL",

        // Motion App Type
        "DR_MV_APP_NONE",
        "DR_MV_APP_WELD",
    )

    /** 명령어 패턴 */
    private val regx = Regex("^[a-zA-Z_][a-zA-Z_0-9]*$")

    /**
     * 보호어 목록에 있는 단어이거나 명령어 패턴에 맞지 않는다면(숫자로 시작하는 경우 등) 사용이 불가능하다.
     * @param s 명령어
     * @return 사용가능한 명령어 여부
     */
    fun validate(s: String): Boolean {

        // Covers both the empty string and whitespace-only input such as "  ", which are rejected
        // before any list scan. Each check below returns false on a hit and there is no other exit
        // before the final true, so reordering the checks changes only how much work is done,
        // never the result.
        if (s.isBlank()) return false
        // This is a case-sensitive membership test against the Python list. "None" and "none" are
        // both rejected here, while "NONE" passes this line and is judged by the remaining checks.
        // Builtins such as "print" and "list" are rejected the same way as true keywords.
        if (pythonReservedCommand.contains(s)) return false
        // The pattern allows only ASCII letters, digits and underscores, and the first character
        // must not be a digit. "1abc" fails because it starts with a digit, "a-b" fails on the
        // hyphen, and a name containing non-ASCII letters such as Korean characters also fails.
        // "_skill" passes this pattern but is still rejected by the function list on the next
        // line.
        if (!regx.matches(s)) return false
        // Only whole names are blocked. "movej" is rejected, but "movej2" and "my_movej" pass
        // because contains compares the entire string.
        if (drlReservedFunctions.contains(s)) return false
        // Rejects the four protected names "select", "bool", "int" and "float", exactly as
        // written. "Int" or "FLOAT" are not rejected here.
        if (drlReservedVariables.contains(s)) return false
        // The constants are all written in upper case, so "DR_BASE" is rejected while "dr_base"
        // passes this check and, if it matched the pattern, is accepted.
        if (drlConstants.contains(s)) return false

        // Reached only when the name is non-blank, matches the pattern and appears in none of the
        // lists. For example, "my_pos1" ends here with true.
        return true
    }
}

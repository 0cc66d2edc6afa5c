/*
 * Registers a global script function named gripperSetMove, keyed by a pair of UUIDs. Its three
 * parameter names match the def signature in the embedded script text. The script declares Modbus
 * RTU signals on slave 1, then writes force, then speed, then position, pausing 0.1 seconds after
 * each write. It returns False if the position write reports a nonzero result. Otherwise it polls
 * the GripperState input register until that register reads nonzero, then returns True.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * A skill's FunctionComponent calls this function through this UUID pair. The parameter list must
 * stay in the same order as the def signature. trimMargin strips everything up to each leading |
 * so the script keeps only its own indentation.
 */
@SubId("039fa23c-0323-4d46-89f0-2d63c0c91223")
object gripperSetMoveMeta_039fa23c_0323_4d46_89f0_2d63c0c91223 : GlobalFunctionDefined(
    UUID.fromString("1ac6729b-2322-4925-a552-390f0bcc1856") to UUID.fromString("ad31a7ce-ff3f-4298-9989-caeee3381058"),
    "gripperSetMove",
    listOf(
        "targetPosition",
        "targetForce",
        "targetSpeed"
    )
    ,
    """
    |def gripperSetMove(targetPosition, targetForce, targetSpeed) :
    |    add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetPosition", reg_type=DR_HOLDING_REGISTER, index=259, value=1000)
    |    add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetForce", reg_type=DR_HOLDING_REGISTER, index=257, value=100)
    |    add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetSpeed", reg_type=DR_HOLDING_REGISTER, index=260, value=100)
    |
    |    add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="CurrentPosition", reg_type=DR_INPUT_REGISTER, index=514)
    |    add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="GripperState", reg_type=DR_INPUT_REGISTER, index=513)
    |    
    |    set_modbus_output("targetForce",targetForce)
    |    wait(0.1)
    |    set_modbus_output("targetSpeed",targetSpeed)
    |    wait(0.1)
    |    ret = set_modbus_output("targetPosition",targetPosition)
    |    if ret == 0 :
    |        tp_log("gripper moving")
    |    else :
    |        tp_log("Send faild")
    |        return False
    |    wait(0.1)
    |    
    |    while True :
    |        GripperState = get_modbus_input("GripperState")
    |        if GripperState != 0 :
    |            CurrentPosition = get_modbus_input("CurrentPosition")
    |            tp_log("gripper moved")
    |            return True
    |""".trimMargin()
)

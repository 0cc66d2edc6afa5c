package dra.drcf.client.packet

/**
 * Move Stop Command 입니다.
 */
enum class MoveStopCommand(val code: Short) {
    /** Ramp down current and return to servo_off */
    POWER_OFF(0),

    /** STO quick stop */
    QUICK_STOP(1),

    /** STO normal stop */
    NORMAL_STOP(2),

    /** STO emergency stop */
    EMERGENCY_STOP(3),
}

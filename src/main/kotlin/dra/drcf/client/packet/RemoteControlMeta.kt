package dra.drcf.client.packet

/** The remote-control settings, one row each in remote_control_table; the packet code is the row id. */
enum class RemoteControlMeta(val packetCode: Int) {
    STO_STATUS(0),
    SSO_STATUS(1),
    EMERGENCY_STOP_STATUS(2),
    TASK_OPERATING_STATUS(3),
    TASK_START(4),
    TASK_PAUSE(5),
    TASK_STOP(6),
    TASK_RESUME(7),
    SERVO_ON(8),
    POWER_ON(9),
    POWER_OFF(10),
    USE_REMOTE_CONTROL(11),
    DEFAULT_TASK(12),
}

package dra.drcf.client.packet

/**
 * Whether the last controller alarm has been cleared: an alarm log sets ALARM_OCCURRED, the robot
 * coming back to READY sets ALARM_RESET_COMPLETE (kept by RobotInfoController.alarmReset).
 */
enum class AlarmReset {
    ALARM_OCCURRED,
    ALARM_RESET_COMPLETE
}

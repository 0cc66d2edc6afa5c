package dra.drcf.client.packet

/**
 * Normal I/O output codes
 *  - NOT_USED: Not Used
 *  - SAFE_TORQUE_OFF: Safe Torque Off
 *  - SAFE_OPERATING_STOP: Safe Operating Stop
 *  - SS1_2_DECELERATION_STATUS: SS1/SS2 Deceleration Status
 *  - NORMAL_SPEED_STATUS: Normal Speed Status
 *  - REDUCED_SPEED_STATUS: Reduced Speed Status
 *  - AUTO_MODE: Auto Mode
 *  - MANUAL_MODE: Manual Mode
 *  - STANDALONE_WORKSPACE: Standalone Workspace
 *  - COLLABORATIVE_WORKSPACE: Collaborative Workspace
 *  - TCP_COLLISION_DETECTION_MUTE_ZONE: TCP Collision Detection Mute Zone
 *  - TCP_TOOL_ORIENTATION_LIMITED_ZONE: TCP Tool Orientation Limited Zone
 *  - TASK_OPERATING: Task Operating
 *  - INSIDE_ZONE_OUTPUT: Inside Zone Output
 *  - ROBOT_IN_MOTION: In Motion
 *  - REMOTE_MODE: Remote Mode
 *  - MASTERING_ALARM: Mastering Alarm
 *  - HOME_POSITION: Home Position
 */
enum class NormalIoOutput(
    val packetCode: Short
) {
    /**
     * Codes run 0 to 17 with no gaps. toString matches on packetCode in branch order, so if two
     * constants shared a code, both would print the earlier label.
     */
    NOT_USED(0),
    SAFE_TORQUE_OFF(1),
    SAFE_OPERATING_STOP(2),
    SS1_2_DECELERATION_STATUS(3),
    NORMAL_SPEED_STATUS(4),
    REDUCED_SPEED_STATUS(5),
    AUTO_MODE(6),
    MANUAL_MODE(7),
    STANDALONE_WORKSPACE(8),
    COLLABORATIVE_WORKSPACE(9),
    TCP_COLLISION_DETECTION_MUTE_ZONE(10),
    TCP_TOOL_ORIENTATION_LIMITED_ZONE(11),
    TASK_OPERATING(12),
    INSIDE_ZONE_OUTPUT(13),
    ROBOT_IN_MOTION(14),
    REMOTE_MODE(15),
    MASTERING_ALARM(16),
    HOME_POSITION(17);

    override fun toString(): String {
        // Several labels differ from the constant names. For example, MASTERING_ALARM prints
        // "Encoder Initialization Alarm (L)" and TCP_COLLISION_DETECTION_MUTE_ZONE prints "High
        // Priority Zone (L)".
        return when (packetCode) {
            SAFE_TORQUE_OFF.packetCode -> "Safe Torque Off (L)"
            SAFE_OPERATING_STOP.packetCode -> "Safe Operating Stop (L)"
            SS1_2_DECELERATION_STATUS.packetCode -> "Deceleration - SS1 SS2 (L)"
            NORMAL_SPEED_STATUS.packetCode -> "Normal Speed (L)"
            REDUCED_SPEED_STATUS.packetCode -> "Reduced Speed (L)"
            AUTO_MODE.packetCode -> "Auto Mode (L)"
            MANUAL_MODE.packetCode -> "Manual Mode (L)"
            STANDALONE_WORKSPACE.packetCode -> "Standalone Zone (L)"
            COLLABORATIVE_WORKSPACE.packetCode -> "Collaborative Zone (L)"
            TCP_COLLISION_DETECTION_MUTE_ZONE.packetCode -> "High Priority Zone (L)"
            TCP_TOOL_ORIENTATION_LIMITED_ZONE.packetCode -> "Tool Orientation Limit Zone (L)"
            TASK_OPERATING.packetCode -> "Task Operating (L)"
            INSIDE_ZONE_OUTPUT.packetCode -> "Designated Zone (L)"
            ROBOT_IN_MOTION.packetCode -> "Robot In Motion (L)"
            REMOTE_MODE.packetCode -> "Remote Control Mode (L)"
            MASTERING_ALARM.packetCode -> "Encoder Initialization Alarm (L)"
            HOME_POSITION.packetCode -> "Home Position (L)"
            else -> "Not Used"
        }
    }
}

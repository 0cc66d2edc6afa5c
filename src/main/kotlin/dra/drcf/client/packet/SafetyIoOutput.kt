package dra.drcf.client.packet

/**
 * packetCode equals declaration order for every entry, from 0 to 18.
 */
enum class SafetyIoOutput(val packetCode: Short) {
    NOT_USED(0),                    // 0: Not Used
    SAFE_TORQUE_OFF(1),             // 1: Safe Torque Off Signal
    SAFE_OPERATING_STOP(2),         // 2: Safe Operating Stop Status Signal
    SS1_2_DECELERATION_STATUS(3),   // 3: SS1/2 Deceleration Status Signal
    NORMAL_SPEED_STATUS(4),         // 4: Normal Speed Status Signal
    REDUCED_SPEED_STATUS(5),        // 5: Reduced Speed Status Signal
    AUTO_MODE(6),                   // 6: Auto Mode Status Signal
    MANUAL_MODE(7),                 // 7: Manual Mode Status Signal
    STANDALONE_WORKSPACE(8),        // 8: Standalone Workspace Status Signal
    COLLABORATIVE_WORKSPACE(9),     // 9: Collaborative Workspace Status Signal
    TCP_COLLISION_DETECTION_MUTE_ZONE(10), // 10: High Priority Workspace Status Signal
    TCP_TOOL_ORIENTATION_LIMITED_ZONE(11), // 11: Tool Orientation Limited Workspace Status Signal
    EMERGENCY_STOP(12),             // 12: Emergency Stop Status Signal
    REMOTE_EMERGENCY_STOP(13),      // 13: Remote Emergency Stop Status Signal
    TASK_OPERATING(14),             // 14: Task Operating Status Signal
    INSIDE_ZONE_OUTPUT(15),         // 15: Inside Zone Output Status Signal
    ROBOT_IN_MOTION(16),            // 16: Robot In Motion Status Signal
    REMOTE_MODE(17),                // 17: Remote Mode Status Signal
    INTERLOCK_RESET_NEEDED(18);     // 18: Interlock Reset Needed Status Signal

    /**
     * Returns the string representation of the safety output signal.
     * @return The string representation of the safety output signal
     */
    override fun toString(): String = when (this.packetCode) {
        // Labels are chosen by packetCode. NOT_USED (0), and any code not listed, returns "Not
        // Used" from the else branch.
        1.toShort() -> "Safe Torque Off (L)"
        2.toShort() -> "Safe Operating Stop (L)"
        // Codes 3, 14 and 16 have no (L) suffix, unlike the other outputs that have a label.
        3.toShort() -> "SS1_2 Deceleration Status"
        4.toShort() -> "Normal Speed (L)"
        5.toShort() -> "Reduced Speed (L)"
        6.toShort() -> "Auto Mode (L)"
        7.toShort() -> "Manual Mode (L)"
        8.toShort() -> "Standalone Zone (L)"
        9.toShort() -> "Collaborative Zone (L)"
        10.toShort() -> "High Priority Zone (L)"
        11.toShort() -> "Tool Orientation Limit Zone (L)"
        12.toShort() -> "Emergency Stop (L)"
        13.toShort() -> "Emergency Stop - excl. No Loopback Input (L)"
        14.toShort() -> "Task Operating"
        15.toShort() -> "Designated Zone (L)"
        16.toShort() -> "Robot In Motion"
        17.toShort() -> "Remote Control Mode (L)"
        18.toShort() -> "Abnormal (L)"
        else -> "Not Used"
    }
}

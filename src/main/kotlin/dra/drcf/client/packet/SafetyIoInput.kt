package dra.drcf.client.packet

/**
 * packetCode equals declaration order for every entry, from 0 to 16.
 */
enum class SafetyIoInput(val packetCode: Short) {
    NOT_USED(0),                    // 0: Not Used
    SAFE_TORQUE_OFF(1),             // 1: Safe Torque Off
    EMERGENCY_STOP(2),              // 2: Emergency Stop
    PROTECTIVE_STOP(3),             // 3: Protective Stop
    REDUCED_SPEED_STATUS(4),        // 4: Reduced Speed Status
    POS_3_ENABLE_SWITCH(5),         // 5: Three-Position Enable Switch
    DIRECT_TEACH_SWITCH(6),         // 6: Direct Teaching Switch
    MANUAL_GUIDING_STOP(7),         // 7: Manual Guiding Stop
    PROTECTIVE_STOP_AUTO_RESUME(8),           // 8: Auto Reset and Resume
    SAFETY_ZONE_DYNAMIC_ENABLE(9),  // 9: Safety Zone Dynamic Enable
    REMOTE_CONTROL_MODE(10),        // 10: Remote Control Mode
    REMOTE_EMERGENCY_STOP(11),      // 11: Remote Emergency Stop
    PROTECTIVE_STOP_RESET_AND_RESUME(12),     // 12: (Deprecated) Reset and Resume
    INTERLOCK_RESET(13),            // 13: Interlock Reset
    PROTECTIVE_STOP_SS1(14),        // 14: Protective Stop - SS1
    PROTECTIVE_STOP_SS2(15),        // 15: Protective Stop - SS2
    SAFE_ZONE_DYNAMIC_ENABLE(16); // 16: Safe Zone Dynamic Enable

    /**
     * Returns the string representation of the safety input signal.
     * @return The string representation of the safety input signal
     */
    override fun toString(): String = when (this.packetCode) {
        // Labels are chosen by packetCode, not by constant, so they must follow any change to a
        // code. NOT_USED (0) falls through to the else branch and reads "Not Used".
        1.toShort() -> "Protective Stop - STO (L)"
        2.toShort() -> "Emergency Stop (L)"
        3.toShort() -> "Protective Stop (L)"
        4.toShort() -> "Reduced Speed Activation(L)"
        5.toShort() -> "3-Pos Enable Switch (H)"
        6.toShort() -> "Handguiding Enable Switch (H)"
        7.toShort() -> "HGC End & Task Resume (R)"
        8.toShort() -> "Protective Stop (L) - Auto Reset and Resume (R)"
        9.toShort() -> "Safety Zone Dynamic Enable(H)"
        10.toShort() -> "Remote Control Enable (H)"
        11.toShort() -> "Emergency Stop - No Loopback (L)"
        12.toShort() -> "(Deprecated)Reset and Resume"
        13.toShort() -> "Interlock Reset (R)"
        14.toShort() -> "Protective Stop - SS1 (L)"
        15.toShort() -> "Protective Stop - SS2 (L)"
        // This reads the same as code 9 apart from the suffix, so only (H) or (L) tells the two
        // inputs apart.
        16.toShort() -> "Safety Zone Dynamic Enable(L)"
        else -> "Not Used"
    }
}

/*
 * Robot states keyed by packet code; codes 12 through 14 have no entry here.
 */
package dra.drcf.client.packet

enum class RobotState(val packetCode: Short) {
    INITIAL(0),
    READY(1),
    OPERATING(2),
    SAFE_OFF(3),
    HAND_GUIDING(4),
    SAFETY_STOP(5),
    EMERGENCY_STOP(6),
    HOMMING(7),
    RECOVERY(8),
    SAFETY_STOP_CRITICAL(9),
    SAFE_OFF_CRITICAL(10),
    UPDATE(11),
    POWER_ON_STANDBY(15),
}

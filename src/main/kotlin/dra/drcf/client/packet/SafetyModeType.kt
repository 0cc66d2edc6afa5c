/*
 * Pairs each safety mode with a short packet code, from 0 to 5.
 */
package dra.drcf.client.packet

enum class SafetyModeType(val packetCode: Short) {
    MANUAL(0),
    AUTO(1),
    RECOVERY(2),
    BACK_DRIVE(3),
    MEASURING(4),
    INITIAL(5)
}

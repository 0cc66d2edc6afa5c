/*
 * Lists four stop commands, each mapped to a short packet code.
 */
package dra.drcf.client.packet

enum class SafetyStopType(val packetCode: Short) {
    STOP(0),
    RESUME(1),
    RESET(2),
    INTERLOCK_RESET(3),
}

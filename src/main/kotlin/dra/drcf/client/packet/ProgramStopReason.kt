/*
 * Stop reasons as Short codes: NORMAL is 0, FORCE is 1, ERROR is 2.
 */
package dra.drcf.client.packet

enum class ProgramStopReason(val packetCode: Short) {
    NORMAL(0),
    FORCE(1),
    ERROR(2)
}

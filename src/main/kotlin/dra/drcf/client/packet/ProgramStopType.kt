/*
 * Stop type codes: SLOW is 0, QUICK is 1; no lookup from raw values is defined here.
 */
package dra.drcf.client.packet

enum class ProgramStopType(val packetCode: Short) {
    SLOW(0),
    QUICK(1)
}

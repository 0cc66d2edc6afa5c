/*
 * Maps robot execution modes to the short codes sent in packets.
 */
package dra.drcf.client.packet

enum class RobotExecModeType(val packetCode: Short) {
    REAL(0),
    VIRTUAL(1),
    RECOVERY(2),
}

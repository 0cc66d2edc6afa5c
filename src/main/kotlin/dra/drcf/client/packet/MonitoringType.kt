/*
 * Maps STOP and START to Short packet codes 0 and 1, which match their ordinals.
 */
package dra.drcf.client.packet

enum class MonitoringType(val packetCode: Short) {
    STOP(0),
    START(1)
}

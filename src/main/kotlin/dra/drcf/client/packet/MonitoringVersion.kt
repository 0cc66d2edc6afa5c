/*
 * Names two monitoring versions, each with its Short packet code of 0 or 1.
 */
package dra.drcf.client.packet

enum class MonitoringVersion(val packetCode: Short) {
    V0(0),
    V1(1)
}

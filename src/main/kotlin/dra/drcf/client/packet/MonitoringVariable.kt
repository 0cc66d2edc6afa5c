/*
 * Carries a monitored variable as a DrcfPacket with two Short fields and name and value strings,
 * each tagged @Size(128).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(324)
data class MonitoringVariable(
    val division: Short,
    val type: Short,
    @Size(128) val name: String,
    @Size(128) val value: String
): DrcfPacket

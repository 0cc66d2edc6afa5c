/*
 * Packet 1253, holding one short flag for welding monitoring.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1253)
data class SetWeldingMonitoringMode(
    val enableMonitoring: Short
) : DrcfPacket

/*
 * Packet type 123 carrying one raw short for the normal I/O power button mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 123)
data class PowerNormalIoButtonMode(
    val powerNormalIoButtonMode: Short,
) : DrcfPacket

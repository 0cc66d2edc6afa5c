/*
 * Packet type 106 carrying one raw short for the power button mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 106)
data class PowerButtonMode(
    val powerButtonMode: Short,
) : DrcfPacket

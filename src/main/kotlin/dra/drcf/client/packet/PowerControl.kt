/*
 * Packet type 1804 pairing a raw short target with a raw short control code.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1804)
data class PowerControl(
    val powerTarget: Short,
    val powerControl: Short,
) : DrcfPacket

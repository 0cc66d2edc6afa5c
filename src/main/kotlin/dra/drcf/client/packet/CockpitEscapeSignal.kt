package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Cockpit Escape Signal (322) Request
 *
 * @property command Mode command [CockpitEscapeType.packetCode]
 */
@Packet(packetType = 322)
data class CockpitEscapeSignal(
    val command: Short
) : DrcfPacket

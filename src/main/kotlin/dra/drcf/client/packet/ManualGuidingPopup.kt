package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Manual Guiding popup 활성화 명령
 */
@Packet(packetType = 312)
data class ManualGuidingPopup(
        val state: Short
) : DrcfPacket

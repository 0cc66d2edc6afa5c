/*
 * Carries one Short response value as an immutable DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Packet id 0x458.
 */
@Packet(0x458)
data class ResPopup(
    val response: Short
) : DrcfPacket

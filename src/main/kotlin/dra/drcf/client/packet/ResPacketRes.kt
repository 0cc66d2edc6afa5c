/*
 * Carries one Int packet type as an immutable DrcfPacket response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Packet id 0xc9.
 */
@Packet(0xc9)
data class ResPacketRes(
    val packetType: Int
) : DrcfPacket

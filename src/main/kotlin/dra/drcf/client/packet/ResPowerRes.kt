/*
 * Carries one Short result value as an immutable DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Packet id 0xca.
 */
@Packet(0xca)
data class ResPowerRes(
    val result: Short
) : DrcfPacket

/*
 * Carries one Short stop reason as an immutable DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Packet id 0xcf.
 */
@Packet(0xcf)
data class ResProgramRes(
    val stopReason: Short
) : DrcfPacket

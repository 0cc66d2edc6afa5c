/*
 * Carries one Short result value as an immutable DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Packet id 0x737.
 */
@Packet(0x737)
data class ResRestoreApplicationResult(
    val result: Short
) : DrcfPacket

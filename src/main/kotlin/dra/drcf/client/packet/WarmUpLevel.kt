/*
 * Packet 314 carries a single Short warm-up level value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(314)
data class WarmUpLevel(
    val level: Short
) : DrcfPacket

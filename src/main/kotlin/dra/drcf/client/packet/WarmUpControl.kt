/*
 * Packet 1146 carries a single raw Short warm-up control value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1146)
data class WarmUpControl(
    val control: Short
) : DrcfPacket

/*
 * Single-field DrcfPacket tagged 1404 carrying a float time value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1404)
data class ForceClear(
    val time: Float
): DrcfPacket

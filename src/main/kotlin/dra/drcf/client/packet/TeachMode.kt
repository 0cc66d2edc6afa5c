/*
 * Packet 1101 carrying one mode value as a single Byte.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1101)
data class TeachMode(
    val mode: Byte
) : DrcfPacket

/*
 * Packet 212 reports virtual-wall use: six cube values, six polygon values and one cylinder value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(212)
data class VirtualWallRes(
    @Size(6) val cubeUse: List<Short>,
    @Size(6) val polygonUse: List<Short>,
    val cylinderUse: Short
) : DrcfPacket

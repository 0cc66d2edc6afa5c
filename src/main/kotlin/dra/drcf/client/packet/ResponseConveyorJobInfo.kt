/*
 * Packet type 251, with a Long orderNo and an Int referenceBase.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 251)
data class ResponseConveyorJobInfo(
    val orderNo: Long,
    val referenceBase: Int
) : DrcfPacket

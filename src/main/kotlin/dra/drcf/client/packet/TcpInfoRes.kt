/*
 * Packet 213 holding a six-float coordinates list, sized by @Size, plus errorInfo.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(213)
data class TcpInfoRes(
    @Size(6)
    val coordinates: List<Float>,
    val errorInfo: Float
) : DrcfPacket

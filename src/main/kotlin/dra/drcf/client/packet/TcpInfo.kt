/*
 * Packet type 1117 with a Short reference base and four reference poses, each a float list
 * annotated with Size 6.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1117)
data class TcpInfo(
    val refBase: Short,
    @Size(6)
    val refPose1: List<Float>,
    @Size(6)
    val refPose2: List<Float>,
    @Size(6)
    val refPose3: List<Float>,
    @Size(6)
    val refPose4: List<Float>,
) : DrcfPacket

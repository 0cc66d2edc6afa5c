/*
 * Holds a job id, time, type and a @Size(6) Float list; its Response type parameter is
 * ResponseConveyorJobInfo.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(0x488)
data class ConveyorJob(
    val discernId: Short,
    val timeInfo: Float,
    val jobType: Short,
    @Size(6)
    val taskSpaceInfo: List<Float>,
) : DrcfPacket, Response<ResponseConveyorJobInfo>

package dra.drcf.client.packet

import dra.common.threeDecimalPlace
import dra.common.twoDecimalPlace
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0x0105)
data class ResponseGetUserCoordinate(
    val id:Short,
    val reference:Short,
    @Size(6) val coordinate:List<Float>
):DrcfPacket{
    // Rounds the first three values to three decimal places and the last three to two.
    fun fixTaskPose():List<Double>{
        // Throws IndexOutOfBoundsException if coordinate holds fewer than six values; extra values
        // are ignored.
        return listOf(
            coordinate[0].threeDecimalPlace(),
            coordinate[1].threeDecimalPlace(),
            coordinate[2].threeDecimalPlace(),
            coordinate[3].twoDecimalPlace(),
            coordinate[4].twoDecimalPlace(),
            coordinate[5].twoDecimalPlace()
        ).map { it.toDouble() }
    }
}

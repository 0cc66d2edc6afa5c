/*
 * Packet 1408 pairing a tcp axis selector with min and max floats.
 */
package dra.drcf.client.packet

@dra.drcf.client.Packet(1408)
data class ForceOutEnd(
    val tcpAxis: Short,
    val min: Float,
    val max: Float
) : dra.drcf.client.DrcfPacket

/*
 * Defines a sequenced response packet whose records carry two 16-bit values, tcpAxis and refBase,
 * and three position lists, next to the order number, packet type and checksum.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

/**
 * [SafetyParallel] 보안 패킷
 */
@Packet(1766)
data class SafetyParallel(@Wrapped(528, 784, true) val data: List<Data>) : DrcfPacket,
        Response<SafetyParallel>, UseSequence, ListDataPacket {

    data class Data(
            val orderNo: Int,
            val packetType: Int,
            val tcpAxis: Short,
            val refBase: Short,
            @Size(6) val positions1: List<Float>,
            @Size(6) val positions2: List<Float>,
            @Size(6) val positions3: List<Float>,
            @Checksum val checksum: Long = 0L
    )
}

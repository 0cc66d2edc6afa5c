/*
 * Declares packet type 1217, made only of scalar fields, so no @Size annotations are needed; count
 * is the only Long.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1217)
data class MoveLissajous(
    val motionType: Short,
    val planeType: Short,
    val refBase: Short,
    val time: Float,
    val vibration: Float,
    val frequency: Float,
    val count: Long,
    val isSync: Short,
) : DrcfPacket

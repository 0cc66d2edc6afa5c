/*
 * Single-float workpiece weight message, annotated with packet type 211.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(211)
data class WorkpieceWeightRes(
    val workpieceWeightRes: Float
) : DrcfPacket

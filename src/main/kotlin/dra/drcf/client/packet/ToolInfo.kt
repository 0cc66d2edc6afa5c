/*
 * Packet 1114 sending a mode, a tool weight and TCP center coordinates; its Response type
 * parameter ties it to ToolInfoRes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1114)
data class ToolInfo(
    val mode: Short,
    val tcpWeight: Float,
    val tcpCenterX: Float,
    val tcpCenterY: Float,
    val tcpCenterZ: Float
) : DrcfPacket, Response<ToolInfoRes>

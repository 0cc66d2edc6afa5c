/*
 * Describes packet type 1213: a list of position entries, an available count, speed and velocity
 * lists, a time, a move base and an operation mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1213)
data class MovceJS(
    @Size(100) val positionInfos: List<PositionInfo>,
    val availableCount: Short,
    @Size(6) val speeds: List<Float>,
    @Size(6) val velocities: List<Float>,
    val time: Float,
    val moveBase: Short,
    val operationMode: Short,
) : DrcfPacket {
    /**
     * Each positionInfos entry holds one position list sized 6.
     */
    data class PositionInfo(
        @Size(6) val positions: List<Float>,
    )
}

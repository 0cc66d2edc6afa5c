/*
 * Bundles a list of via paths, sized 50 by its annotation, with an available count, two-element
 * speed and velocity lists, a time, and three short base and mode fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1205)
data class MoveB(
    @Size(50) val viaPaths: List<ViaPath>,
    val availableCount: Short,
    @Size(2) val speeds: List<Float>,
    @Size(2) val velocities: List<Float>,
    val time: Float,
    val moveBase: Short,
    val refBase: Short,
    val operationMode: Short,
): DrcfPacket {
    /**
     * Each via path has two six-float position lists, a short motion type and a float arc radius.
     */
    data class ViaPath(
        @Size(6) val positions1: List<Float>,
        @Size(6) val positions2: List<Float>,
        val motionType: Short,
        val arcRadius: Float,
    )
}

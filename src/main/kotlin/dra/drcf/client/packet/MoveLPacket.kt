/*
 * Declares packet type 1204, which carries six positions but only two speeds and two velocities,
 * each list size fixed by @Size, followed by scalar time, base, blending and mode fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1204)
data class MoveLPacket(
    @Size(6)
    val positions: List<Float>,
    @Size(2)
    val speeds: List<Float>,
    @Size(2)
    val velocities: List<Float>,
    val time: Float,
    val moveBase: Short,
    val refBase: Short,
    val arcRadius: Float,
    val blendingType: Short,
    val operationMode: Short,
) : DrcfPacket

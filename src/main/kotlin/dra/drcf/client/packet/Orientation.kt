/*
 * Packet type 1133 holding two float position lists and a short axis value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1133)
data class Orientation(
    @Size(6) val positions1: List<Float>,
    @Size(6) val positions2: List<Float>,
    val axis: Short
) : DrcfPacket

/*
 * Packet with type code 1152 holding an Int cInfo, a locationInfo float list annotated @Size(6),
 * and a Short referenceBase.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1152)
data class ConveyorWorldOrBase(
    val cInfo: Int,
    @Size(6)
    val locationInfo: List<Float>,
    val referenceBase: Short
) : DrcfPacket

/*
 * Packet type 218 holding a float position list annotated with @Size(6).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 218)
data class InverseKineRes(
    @Size(6) val positions: List<Float>
) : DrcfPacket

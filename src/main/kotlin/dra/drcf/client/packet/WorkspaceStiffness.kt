/*
 * Stiffness-only counterpart of WorkspaceForce: a reference base, six stiffness floats and a time.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1406)
data class WorkspaceStiffness(
    val refBase: Short,
    @Size(6) val stiffness: List<Float>,
    val time: Float
) : DrcfPacket

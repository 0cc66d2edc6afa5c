/*
 * Workspace force message with two short selectors, six stiffness floats, six force/torque floats
 * and a time.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1402)
data class WorkspaceForce(
    val mode: Short,
    val refBase: Short,
    @Size(6) val stiffness: List<Float>,
    @Size(6) val forceAndTorque: List<Float>,
    val time: Float
) : DrcfPacket

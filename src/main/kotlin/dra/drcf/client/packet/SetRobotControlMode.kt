/*
 * Declares packet type 1841, which carries a short control mode and names RobotControlMode as its
 * response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(packetType = 1841)
data class SetRobotControlMode(
    val mode: Short,
) : DrcfPacket, Response<RobotControlMode>

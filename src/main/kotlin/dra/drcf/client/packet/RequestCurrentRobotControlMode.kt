/*
 * Request packet 0x732 as a field-less singleton whose Response type is RobotControlMode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(0x732)
object RequestCurrentRobotControlMode: DrcfPacket, Response<RobotControlMode>

/*
 * Field-less packet type 1136, declared as a Response of MountingRes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(packetType = 1136)
object RobotFigureAuto : DrcfPacket, Response<MountingRes>

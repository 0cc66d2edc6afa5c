package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * @property figureValue 마찰 타입 [0:NONE]
 */
@Packet(packetType = 215)
data class RobotFrictionRes(val figureValue: Short) : DrcfPacket

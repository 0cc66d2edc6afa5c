package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Manual Guiding 활성화 명령
 */
@Packet(packetType = 1145)
object ManualGuiding : DrcfPacket

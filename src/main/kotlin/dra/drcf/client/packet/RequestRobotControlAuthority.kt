/*
 * Packet 1812 carries a single Short command and declares no Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1812)
data class RequestRobotControlAuthority(
    val command: Short,
) : DrcfPacket		// 로봇 제어권 요청

/*
 * Reply to FocasProgramNumber: after errorCode and handle come two Short program numbers, running
 * then main.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x0113)
data class FocasProgramNumberResponse(
    val errorCode: Short,
    val handle: Int,
    val runningProgramNumber: Short,
    val mainProgramNumber: Short
) : DrcfPacket

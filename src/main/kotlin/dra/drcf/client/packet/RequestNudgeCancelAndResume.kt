package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * A singleton with no fields; no Response type is declared for this packet.
 */
@Packet(1185)
object RequestNudgeCancelAndResume : DrcfPacket	// Nudge Cancel & Resume 명령 요청

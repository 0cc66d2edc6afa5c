/*
 * A singleton packet with no fields, tagged as packet type 1116.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1116)
object ResetWorkpieceWeight : DrcfPacket

/*
 * Packet 1115 has no fields and is an object, so one instance serves every use.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1115)
object WorkpieceWeight : DrcfPacket {
}

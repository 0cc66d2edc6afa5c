/*
 * Packet type 1135 has no fields, so a single shared object serves for every use.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1135)
object JTSSensorCorrect : DrcfPacket

/*
 * Models packet type 0x00fd as one filename string marked @Size(256).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0x00fd)
data class ResponseLogDownLoad(@Size(256) val filename:String):DrcfPacket

/*
 * Request packet 0x72a with two Short fields, a server IP string sized 16 and a file name sized
 * -1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x72a)
data class ReqSvmUpdateRunRemote (
  val eachUpdateOr: Short,
  val type: Short,
  @Size(16) val serverIp: String /*크기 고정 16*/,
  @Size(-1) val fileName: String
) : DrcfPacket

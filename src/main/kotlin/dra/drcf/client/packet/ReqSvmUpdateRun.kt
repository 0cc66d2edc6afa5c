/*
 * Request packet 0x729 carrying only a file name, annotated with size -1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x729)
data class ReqSvmUpdateRun (
  @Size(-1) val fileName: String
) : DrcfPacket

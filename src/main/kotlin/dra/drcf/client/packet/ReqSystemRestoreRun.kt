/*
 * Request packet 0x72c carrying a single version string, annotated with size 32.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x72c)
data class ReqSystemRestoreRun (
  @Size(32) val version: String /*크기 고정 32*/
) : DrcfPacket

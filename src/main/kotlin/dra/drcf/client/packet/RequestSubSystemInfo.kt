/*
 * Field-less singleton packet 1822; it declares no paired Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1822)
object RequestSubSystemInfo : DrcfPacket	// Subsystem 정보 요청

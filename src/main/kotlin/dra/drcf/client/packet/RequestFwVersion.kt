/*
 * Field-less singleton packet 1810; it declares no paired Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1810)
object RequestFwVersion : DrcfPacket	// 펌웨어버전 요청

/*
 * Field-less singleton packet 1806; it declares no paired Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1806)
object RequestTime : DrcfPacket	// 시간 요청

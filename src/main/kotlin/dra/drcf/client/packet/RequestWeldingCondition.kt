/*
 * Field-less singleton packet 1180; it declares no paired Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1180)
object RequestWeldingCondition : DrcfPacket	// 용접조건 요청

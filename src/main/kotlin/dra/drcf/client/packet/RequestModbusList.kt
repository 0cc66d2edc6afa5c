/*
 * Field-less singleton packet 90, paired with ResponseModbusList through Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(90)
object RequestModbusList : DrcfPacket, Response<ResponseModbusList>		// modbus 리스트 요청

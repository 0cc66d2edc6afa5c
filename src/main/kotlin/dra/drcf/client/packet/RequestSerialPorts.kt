/*
 * Field-less singleton packet 1818, paired with ResponseSerialPorts through Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1818)
object RequestSerialPorts : DrcfPacket, Response<ResponseSerialPorts>	// 시리얼 포트 정보 요청

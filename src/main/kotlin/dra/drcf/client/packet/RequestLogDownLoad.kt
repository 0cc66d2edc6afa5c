/*
 * Field-less singleton packet 1819, paired with ResponseLogDownLoad through Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1819)
object RequestLogDownLoad : DrcfPacket, Response<ResponseLogDownLoad>	// 로그 다운로드 요청

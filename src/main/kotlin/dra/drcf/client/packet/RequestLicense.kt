/*
 * Field-less singleton packet 1814, paired with ResponseLicense through Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1814)
object RequestLicense : DrcfPacket, Response<ResponseLicense>	// 라이선스 정보 요청

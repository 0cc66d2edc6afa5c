package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * 인증 요청 패킷 (클라이언트 타입, 버전, 인증 키 전달)
 */
@Packet(packetType = 1001)
data class Authentication(
    val clientType: Short,
    @Size(32) val version: String,
    @Size(128) val authenticationKey: String
) : DrcfPacket, Response<CheckAuthorization>

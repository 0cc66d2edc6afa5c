/*
 * Packet 1805 sends one Short ipType and expects a ResIpAddressRes reply.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1805)
data class RequestIpAddress(
    val ipType: Short,
) : DrcfPacket, Response<ResIpAddressRes>	// IP 주소 요청

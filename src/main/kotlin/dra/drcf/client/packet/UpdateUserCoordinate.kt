/*
 * Packet 1174 carries a teaching-position update: id and reference Shorts, a six-Float coordinate
 * list and an update Short; it implements Response<ResponseUpdateUserCoordinate>.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1174) // 0x0496
/**
 * Teaching 위치 데이터 업데이트
 */
data class UpdateUserCoordinate(
    val id: Short,
    val reference: Short,
    @Size(value = 6) val coordinate: List<Float>,
    val update: Short,
) : DrcfPacket, Response<ResponseUpdateUserCoordinate>

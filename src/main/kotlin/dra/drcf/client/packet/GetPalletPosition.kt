/*
 * Request packet, type 0x49F, describing a pallet by four six-value positions, pattern type, grid
 * indices, thickness and a three-value offset.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * Response<GetPalletPositionResponse> declares the reply type expected for this request.
 */
@Packet(packetType = 0x49F)
data class GetPalletPosition(
    @Size(6) val position1: List<Float>,
    @Size(6) val position2: List<Float>,
    @Size(6) val position3: List<Float>,
    @Size(6) val position4: List<Float>,
    val patternType: Byte,
    val index: Short,
    val row: Short,
    val col: Short,
    val stack: Short,
    val thickness: Float,
    @Size(3) val offset: List<Float>
) : DrcfPacket, Response<GetPalletPositionResponse>

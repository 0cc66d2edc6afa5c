package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * The decimal packetType and its hex note must agree: 311 is 0x0137.
 */
@Packet(packetType = 311) // 0x0137
/**
 * 업데이트 파일 실행 정보
 */
data class UpdateExecInfo(
    @Size(value = -1) val fileInfo: String,
) : DrcfPacket

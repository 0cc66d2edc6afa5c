/*
 * Packet 329 body: a Short identifier field comes before the file-information string, which is
 * marked @Size(-1).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 329) // 0x0149
/**
 * 업데이트 파일 실행 정보
 */
data class UpdateExecInfoExtend(
    val identifyInfo: Short,
    @Size(value = -1) val fileInfo: String,
) : DrcfPacket

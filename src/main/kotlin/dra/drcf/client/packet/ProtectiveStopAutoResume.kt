package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * signalType is a plain Short, so values outside ProtectiveStopAutoResumeType codes still compile.
 */
@Packet(packetType = 0x013b)
data class ProtectiveStopAutoResume(
    val signalType: Short   // ProtectiveStopAutoResumeType 코드 값을 Short로 매핑 (0~1)
                            // 0: RESUME (자동 재시작 모드),
                            // 1: RESET (자동 리셋 모드)
) : DrcfPacket

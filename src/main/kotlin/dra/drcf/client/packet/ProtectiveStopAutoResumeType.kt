package dra.drcf.client.packet

/**
 * packetCode is what goes into ProtectiveStopAutoResume.signalType; keep it at 0 and 1.
 */
enum class ProtectiveStopAutoResumeType(val packetCode: Short) {
    RESUME(0x00), // 자동 재시작 모드
    RESET(0x01)   // 자동 리셋 모드
}

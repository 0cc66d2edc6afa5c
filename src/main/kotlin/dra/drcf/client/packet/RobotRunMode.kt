package dra.drcf.client.packet

/**
 * Codes follow the mode field of RunMode, packet 1132.
 */
enum class RobotRunMode(val packetCode: Short) {
    REAL(0), // 실제 모드
    VIRTUAL(1), // 가상 모드
    INITIAL(2), // 초기 모드
}

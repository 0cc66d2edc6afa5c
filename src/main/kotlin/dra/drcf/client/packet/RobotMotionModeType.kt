package dra.drcf.client.packet

/**
 * 로봇 모션 모드
 * */
enum class RobotMotionModeType(val packetCode: Short) {
    /** 일반 모드 */
    NORMAL_MODE(0),

    /** 감속 모드 */
    DECELERATION_MODE(1)
}

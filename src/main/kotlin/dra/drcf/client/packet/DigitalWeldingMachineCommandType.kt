package dra.drcf.client.packet

/**
 * @property packetCode 패킷코드
 */
enum class DigitalWeldingMachineCommandType(val packetCode: Short) {
    /**
     * 에러 리셋
     */
    ERROR_RESET(2),

    /**
     * 가스 테스트
     */
    GAS_TEST(7),

    /**
     * 인칭 +
     */
    INCHING_PLUS(8),

    /**
     * 인칭 -
     */
    INCHING_MINUS(9),

    /**
     * 블로우 아웃 토치
     */
    BLOW_OUT_TORCH(10),

    /**
     * 옵션1
     */
    OPTION1(12),

    /**
     * 옵션2
     */
    OPTION2(13),
}

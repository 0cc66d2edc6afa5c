package dra.drcf.client.packet

/**
 * 전류/전압 설정 타입
 */
enum class AnalogPacketType(val packetCode: Short) {
    /**
     * 0 selects current and 1 selects voltage; these values are not ordinals by design.
     */
    CURRENT(0),
    VOLTAGE(1)
}

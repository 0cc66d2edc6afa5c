package dra.drcf.client.packet

/**
 * `Friction` 패킷 전송 시 사용할 모드를 결정한다.
 */
enum class FrictionMode(val packetCode: Short) {
    /**
     * 각 Axis의 Friction Table 기록을 검사한다.
     */
    CHECK(0),
    /**
     * 각 Axis의 현재 각도에 따른 `마찰력`을 측정한다.
     */
    MEASURE(1)
}

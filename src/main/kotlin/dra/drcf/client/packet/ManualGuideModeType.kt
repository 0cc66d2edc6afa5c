package dra.drcf.client.packet

/**
 * packetCode, not ordinal, is the numeric value each constant maps to.
 */
enum class ManualGuideModeType(val packetCode: Short) {

    /**
     * 0: 초기값
     */
    UNSET(0),

    /**
     * 1: M/M 진입 완료
     */
    ENTERED(1)

}

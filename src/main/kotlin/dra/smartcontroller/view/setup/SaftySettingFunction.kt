package dra.smartcontroller.view.setup

/**
 * Each option carries a distinct packetCode, running 0 through 3.
 */
enum class SaftySettingFunction(val packetCode: Short) {
    /**
     * 서보 OFF 시 현재값 유지
     */
    ServoRemainCurrentOutput(0),

    /**
     * 서보 OFF 시 ZERO값 출력
     */
    ServoReturnZeroOutput(1),

    /**
     * 작업중단 시 현재값 유지
     */
    InterruptedRemainCurrentOutput(2),

    /**
     * 작업중지 시 ZERO값 출력
     */
    InterruptedReturnZeroOutput(3),
    ;

}

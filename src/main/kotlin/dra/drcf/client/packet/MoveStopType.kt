package dra.drcf.client.packet

/**
 * 정지 방식
 */
enum class MoveStopType(val packetCode: Short) {
    /** 전원을 제거하고 서보 오프 */
    REMOVE_POWER(0),

    /** 급감속 정지 */
    QUICK(1),

    /** 감속 정지 */
    SLOW(2),

    /** 급정지 */
    EMERGENCY(3),
}

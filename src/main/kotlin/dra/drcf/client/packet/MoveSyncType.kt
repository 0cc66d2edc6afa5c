package dra.drcf.client.packet

/**
 * 모션 진행 방식을 설정합니다.
 */
enum class MoveSyncType(val packetCode: Short) {
    /** 모션 종료 후 응답 */
    SYNC(0),

    /** 모션 시작 후 즉시 응답 */
    ASYNC(1),

    /** Movej 모션 실행 후 정지하지 않고 다음 동작이 이어지는 경우 사용 */
    PACK(50),
}

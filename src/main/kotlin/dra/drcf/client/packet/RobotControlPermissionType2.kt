package dra.drcf.client.packet

/**
 * 로봇 조작 권한에 대한 유형
 * */
enum class RobotControlPermissionType2(val packetCode: Short) {
    /** 감지된 이상에 대해 현재 이벤트를 회수 중 */
    RETRIEVE(0),

    /** 제어권 회수를 요청하는 중인 상태 */
    REQUEST(1),

    /** 제어권이 요청 및 부여된 상태 */
    GRANT(2),

    /** 제어권 요청 거절 또는 제어권이 다른 장비에 있는 상태 */
    REFUSED(3)
}

package dra.drcf.client.packet

/**
 * Codes differ from RobotControlPermissionType2 for the same names, so match on packetCode.
 */
enum class RobotControlPermissionType(val packetCode: Short) {

    REQUEST(0), // 제어권 회수요청
    REFUSED(1), // 제어권 회수불가  (MTM 모드일 경우, 대장팔이 아닐경우)
    GRANTED(2), //  제어권 회수처리 완료
    RETRIEVE(3), // 제어권 회수 중
}

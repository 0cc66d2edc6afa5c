package dra.drcf.client.packet

/**
 * 로그 발생 장비 종류
 */
enum class AlarmCategory(val packetCode: Short) {
    /**
     * 시스템 에러 (컨트롤러 설정 부분)
     */
    CONTROL_SYSTEM_ERROR(0x1),
    /**
     * 알고리즘 에러 (리모트 컨트롤러)
     */
    CONTROL_ALGORITHM_ERROR(0x2),
    /**
     * 교시기 에러
     */
    TEACHING_PENDANT_ERROR(0x3),
    /**
     * 인버터 에러
     */
    ROBOT_INVERTER_ERROR(0x4),
    /**
     * 안전 콘트롤러 에러
     */
    SAFETY_CONTROLLER_ERROR(0x5),
    /**
     * 비전 에러
     */
    SMART_VISION_MODULE_ERROR(0x6),
    /**
     * 사용자가 등록한 log message
     */
    LOG_MESSAGE(0x7),
}

package dra.node.motion

/**
 * @brief Speed type 선택
 */
enum class SpeedType {

    /**
     * @brief Global 고정값을 사용
     */
    GLOBAL,

    /**
     * @brief local 고정값을 사용
     */
    LOCAL,

    /**
     * @brief 변수 설정 (TPE 콘솔 사용)
     */
    SEPARATE,

    /**
     * @brief 이동 시간 설정 (즉 속도와 가속도를 고려하여 설정한 이동 시간 내에 도착 시키기 위해 속도와 가속도가 계산 됨).
     */
    TIME
}

package dra.smartcontroller.view.setup.cobosol

/**
 * 코보솔 로봇 스테이션 내 그리퍼 상태 구분 타입
 */
enum class CobosolGripperType {
    SINGLE,
    DOUBLE,
    /**
     * INVALID is a third value for a state that is neither SINGLE nor DOUBLE.
     */
    INVALID
}

package dra.smartcontroller.view.setup

/**
 * 콜백이 필요한 곳에 넘기는 아무 동작도 하지 않는 함수
 */
internal object RobotUpdateEmptyAction : () -> Unit {
    /**
     * A shared singleton; calling it any number of times has no effect.
     */
    override fun invoke() {
    }
}

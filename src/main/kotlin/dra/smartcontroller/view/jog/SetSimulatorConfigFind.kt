package dra.smartcontroller.view.jog

import tornadofx.Component

/**
 * `find` 시 찾은 [Component]에 아무 동작도 하지 않는 초기화 함수입니다.
 */
object SetSimulatorConfigFind : (Component) -> Unit {
    /**
     * The empty body leaves the found component untouched when this is passed as the initializer.
     */
    override fun invoke(component: Component) {
    }
}

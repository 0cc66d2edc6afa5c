package dra.smartcontroller.view

import tornadofx.Component

/**
 * This accepts each found component and does nothing further with it.
 */
object MainViewComponentFilterOne: (Component) -> Unit {
    override fun invoke(component: Component) {
        // 찾은 컴포넌트에 대한 추가 작업 없음
    }
}

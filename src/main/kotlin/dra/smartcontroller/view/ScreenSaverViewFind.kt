/*
 * A component callback that does nothing with the given component.
 */
package dra.smartcontroller.view

import tornadofx.Component

object ScreenSaverViewFind : (Component) -> Unit {
    override fun invoke(component: Component) {
        // 추가 설정 없음
    }
}

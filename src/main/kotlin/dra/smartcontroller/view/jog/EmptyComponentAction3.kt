package dra.smartcontroller.view.jog

import tornadofx.Component

/**
 * 액션 하나 짜리 빈 함수
 */
internal object EmptyComponentAction3: (Component)-> Unit {
    /**
     * Does nothing; passed as the callback to find in SystemLogChangeListener.
     */
    override fun invoke(p: Component){

    }
}

package dra.smartcontroller.view.jog

import tornadofx.Component

/**
 * 액션 하나 짜리 빈 함수
 */
internal object EmptyComponentAction1: (Component)-> Unit {
    /**
     * Does nothing; used where a component action must be supplied.
     */
    override fun invoke(component: Component){

    }
}

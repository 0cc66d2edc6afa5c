/*
 * Singleton (Component) -> Unit function object; invoking it leaves the component untouched.
 */
package dra.smartcontroller.view.test

import tornadofx.Component

object TestingViewFind_3_4_1 : (Component) -> Unit {
    override fun invoke(component: Component) {
    }

}

/*
 * A function object taking a Component whose invocation does nothing.
 */
package controller

import tornadofx.Component

object EmptyComponentAction: (Component) -> Unit{
    override fun invoke(component: Component) {

    }
}

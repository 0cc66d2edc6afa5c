/*
 * Component callback that does nothing, for use where a (Component) -> Unit is required.
 */
package controller

import tornadofx.Component

internal object EmptyComponentAction : (Component) -> Unit {
    override fun invoke(component: Component) {}
}

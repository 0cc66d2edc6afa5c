/*
 * Supplies a no-op function that accepts any component and ignores it.
 */
package dra.smartcontroller.view

import tornadofx.Component

object EmptyComponentAction : (Component) -> Unit {
    override fun invoke(component: Component) {}
}

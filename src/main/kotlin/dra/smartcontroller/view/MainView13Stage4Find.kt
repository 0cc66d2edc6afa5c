/*
 * Accepts a Component and performs no action on it.
 */
package dra.smartcontroller.view

import tornadofx.Component

object MainView13Stage4Find : (Component) -> Unit {
    override fun invoke(component: Component) {
        // Intentionally does nothing
    }
}

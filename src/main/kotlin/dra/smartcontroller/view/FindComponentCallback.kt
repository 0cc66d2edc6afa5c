/*
 * A component callback that ignores the component it is given.
 */
package dra.smartcontroller.view

import tornadofx.Component

internal object FindComponentCallback : (Component) -> Unit {
    override fun invoke(component: Component) {
        // ignore
    }
}

/*
 * Callable that takes a Component and intentionally does nothing.
 */
package dra.smartcontroller.view.workcellmanager

import tornadofx.Component

internal object ComponentNoOpFunction : (Component) -> Unit {
    override fun invoke(receiver: Component) {
        // Nothing
    }
}

package dra.smartcontroller.view

import tornadofx.Component

/**
 * Callback of type (Component) -> Unit, so passing it adds no side effect.
 */
private object SystemRestoreRestartPopupFinder : (Component) -> Unit {
    override fun invoke(component: Component) {
        // no extra setup for the found component
    }
}

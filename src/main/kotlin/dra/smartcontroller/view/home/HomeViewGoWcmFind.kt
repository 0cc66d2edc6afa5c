package dra.smartcontroller.view.home

import tornadofx.Component

/**
 * Passed where a configuration callback is required; it ignores its argument.
 */
internal object HomeViewGoWcmFind : (Component) -> Unit {
    // The found component needs no extra configuration
    override fun invoke(component: Component) {
    }
}

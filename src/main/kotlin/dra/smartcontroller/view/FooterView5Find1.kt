package dra.smartcontroller.view

import tornadofx.Component

/**
 * No-op setup block; find() returns the component without further configuration.
 */
private object FooterView5Find1 : (Component) -> Unit {
    override fun invoke(component: Component) {
        // Empty configuration block passed to find()
    }
}

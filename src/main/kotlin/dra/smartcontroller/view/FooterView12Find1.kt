package dra.smartcontroller.view

import tornadofx.Component

/**
 * Does nothing, so find() resolves the component without extra setup.
 */
private object FooterView12Find1 : (Component) -> Unit {
    override fun invoke(component: Component) {
        // Empty configuration block passed to find()
    }
}

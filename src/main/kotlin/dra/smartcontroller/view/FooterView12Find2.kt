package dra.smartcontroller.view

import tornadofx.Component

/**
 * Second no-op setup block; the found component keeps its defaults.
 */
private object FooterView12Find2 : (Component) -> Unit {
    override fun invoke(component: Component) {
        // Empty configuration block passed to find()
    }
}

package dra.smartcontroller.view

import tornadofx.Component

// No-op initializer for a found component
object ComponentLambda2 : (Component) -> Unit {
    /**
     * The component is ignored and left exactly as found.
     */
    override fun invoke(component: Component) {
    }
}

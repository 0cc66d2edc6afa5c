package dra.smartcontroller.view

import tornadofx.Component

// No-op initializer for a found component
object ComponentLambda2 : (Component) -> Unit {
    /**
     * The parameter p1 is ignored, and the component is left exactly as found.
     */
    override fun invoke(p1: Component) {
    }
}

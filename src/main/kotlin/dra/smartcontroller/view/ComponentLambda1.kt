package dra.smartcontroller.view

import tornadofx.Component

// No-op initializer for a found component
object ComponentLambda1 : (Component) -> Unit {
    /**
     * Declared as an object, so every caller shares this one stateless instance.
     */
    override fun invoke(component: Component) {
    }
}

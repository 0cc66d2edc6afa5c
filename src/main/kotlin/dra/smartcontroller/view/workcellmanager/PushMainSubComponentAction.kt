package dra.smartcontroller.view.workcellmanager

import tornadofx.Component

/**
 * Singleton value passable wherever a (Component) -> Unit callback is expected.
 */
object PushMainSubComponentAction: (Component) -> Unit {
    override fun invoke(component: Component) {
        // Intentionally does nothing with the component.
    }
}

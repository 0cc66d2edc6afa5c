/*
 * Accepts any TornadoFX Component and returns Unit without touching it.
 */
package dra.smartcontroller.view.home

import tornadofx.Component

/** No-op component action. */
internal object NoOpComponentAction : (Component) -> Unit {
    override fun invoke(component: Component) = Unit
}

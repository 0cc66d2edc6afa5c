/*
 * A callable object that accepts any TornadoFX Component and performs no action.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

object EmptyComponentAction2 : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}

/*
 * A function object that takes a TornadoFX Component and does nothing with it.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

object EmptyComponentAction1 : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}

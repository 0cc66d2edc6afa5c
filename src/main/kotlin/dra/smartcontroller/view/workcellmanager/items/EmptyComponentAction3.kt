/*
 * A no-op action over a TornadoFX Component, usable wherever a (Component) -> Unit is expected.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

object EmptyComponentAction3 : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}

/*
 * A component callback that does nothing, for places that require one.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

object EmptyComponentAction1 : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}

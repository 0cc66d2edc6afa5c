/*
 * Accepts any component and does nothing with it.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

internal object EmptyComponentAction : (Component) -> Unit {
    override fun invoke(component: Component) {}
}

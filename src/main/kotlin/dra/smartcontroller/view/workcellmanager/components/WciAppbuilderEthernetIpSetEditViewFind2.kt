/*
 * A callback that takes a Component and does nothing, so calling it changes no state.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "ObjectPropertyName")
object WciAppbuilderEthernetIpSetEditViewFind2 : (Component) -> Unit {
    override fun invoke(component: Component) {}
}

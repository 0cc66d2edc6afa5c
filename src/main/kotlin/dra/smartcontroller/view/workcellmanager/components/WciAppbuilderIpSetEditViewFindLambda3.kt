/*
 * Callback taking a Component that does nothing when invoked.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

object WciAppbuilderIpSetEditViewFindLambda3 : (Component) -> Unit {
    override fun invoke(component: Component) {}
}

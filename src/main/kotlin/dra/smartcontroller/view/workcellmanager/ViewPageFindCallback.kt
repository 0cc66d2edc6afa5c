/*
 * A callback on a Component that does nothing when it is invoked.
 */
package dra.smartcontroller.view.workcellmanager

import tornadofx.Component

object ViewPageFindCallback : (Component) -> Unit {
    override fun invoke(receiver: Component) { }
}

/*
 * A tornadofx Component callback that ignores its argument and does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

object ComponentCallback1 : (Component)->Unit {
    override fun invoke(component: Component) = Unit
}

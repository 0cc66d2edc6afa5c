/*
 * Single shared Component callback that ignores its argument and does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

object NoOpComponentAction2 : Function1<Component, Unit> {

    override fun invoke(component: Component) { }
}

/*
 * Component callback with an empty body, so invoking it does nothing.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

object WciAppbuilderDioSetEditViewFinder3: (Component)->Unit{
    override fun invoke(component: Component) {
    }
}

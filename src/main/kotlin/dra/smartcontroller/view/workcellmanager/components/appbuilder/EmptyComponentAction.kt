/*
 * A do-nothing action that fits wherever a (Component) -> Unit is expected.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import tornadofx.Component

object EmptyComponentAction : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}

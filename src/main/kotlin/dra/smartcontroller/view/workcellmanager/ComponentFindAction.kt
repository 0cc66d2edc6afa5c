/*
 * Declares a private function type over a tornadofx Component and a singleton implementing it.
 */
package dra.smartcontroller.view.workcellmanager

import tornadofx.Component

private typealias findComponentAction = (Component) -> Unit

private object ComponentFindAction : findComponentAction {
    override fun invoke(component: Component) {
    }
}

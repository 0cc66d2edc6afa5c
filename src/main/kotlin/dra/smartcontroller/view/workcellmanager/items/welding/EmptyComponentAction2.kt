/*
 * Component function object whose invoke ignores its receiver and returns Unit.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

internal object EmptyComponentAction2 : (Component) -> Unit {
    override fun invoke(receiver: Component) {
    }
}

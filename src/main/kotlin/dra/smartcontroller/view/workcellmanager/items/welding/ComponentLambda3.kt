/*
 * A shared singleton callable that accepts any Component and does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

object ComponentLambda3 : (Component) -> Unit {
    override fun invoke(p: Component) {
        // nop
    }
}

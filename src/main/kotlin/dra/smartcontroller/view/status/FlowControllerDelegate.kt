/*
 * Read-only property delegate that resolves a FlowController with TornadoFX find, using the scope
 * and parameter map given at construction.
 */
package dra.smartcontroller.view.status

import dra.smartcontroller.view.FlowController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FlowControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, FlowController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        // Each read calls find again, and the receiver and property are not consulted.
        return find(overrideScope, params)
    }
}

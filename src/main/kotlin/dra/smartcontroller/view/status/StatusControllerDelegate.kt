/*
 * Read-only property delegate that resolves a StatusController with TornadoFX find, using the
 * scope and parameter map given at construction.
 */
package dra.smartcontroller.view.status

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StatusControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, StatusController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): StatusController {
        // Each read calls find again, and the receiver and property are unused.
        return find(overrideScope, params)
    }
}

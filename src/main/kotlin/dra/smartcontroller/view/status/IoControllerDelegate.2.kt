/*
 * Read-only property delegate that resolves an IoController with TornadoFX find, using the scope
 * and parameter map given at construction.
 */
package dra.smartcontroller.view.status

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Each read calls find again, ignoring the receiver and property.
        return find(overrideScope, params)
    }
}

/*
 * A read-only property delegate that yields an IoController by calling TornadoFX find with the
 * scope and params fixed at construction, not the owning component's own scope.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?,
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The find call runs again on every read, and thisRef and property play no part in the
        // lookup.
        return find<IoController>(overrideScope, params)
    }
}

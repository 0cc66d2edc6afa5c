/*
 * Backs a read-only delegated IoController property on a Component, fetching it with TornadoFX's
 * find using the stored override scope and parameter map.
 */
package dra.smartcontroller.view

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewIoControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}

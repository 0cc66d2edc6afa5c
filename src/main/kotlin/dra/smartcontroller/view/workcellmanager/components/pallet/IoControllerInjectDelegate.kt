/*
 * Property delegate that resolves an IoController through TornadoFX find on each read, passing the
 * stored params along.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.FX
import tornadofx.Scope
import tornadofx.find

class IoControllerInjectDelegate(private val overrideScope: Scope?, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, IoController> {

    override operator fun getValue(thisRef: Component, property : KProperty<*>): IoController {
        // A null overrideScope falls back to FX.defaultScope.
        return find(IoController::class, overrideScope ?: FX.defaultScope, params)
    }
}

/*
 * Property delegate that calls TornadoFX find on every read, returning the CockpitController for
 * the supplied scope and params rather than the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.CockpitController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CockpitControllerInject(
        private val overrideScope: Scope,
        private val params: Map<*, *>
        ) : ReadOnlyProperty<Component, CockpitController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController {
        return find(CockpitController::class, overrideScope, params)
    }
}

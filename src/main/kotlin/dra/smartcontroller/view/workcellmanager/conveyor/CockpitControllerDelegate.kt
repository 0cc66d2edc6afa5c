/*
 * Supplies a property delegate that resolves a CockpitController through TornadoFX find, using a
 * fixed scope and params instead of the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CockpitControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, CockpitController> {
    /**
     * Calls find on every read and keeps no instance of its own.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(CockpitController::class, overrideScope, params)
}

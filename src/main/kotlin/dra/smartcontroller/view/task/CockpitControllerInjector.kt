/*
 * Lets a Component read a CockpitController as a delegated property, resolving it via TornadoFX
 * find in the scope fixed at construction, not the component's own scope.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CockpitControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, CockpitController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController {
        // Nothing is cached here: each read calls find again, with the same scope and params.
        return find(CockpitController::class, overrideScope, params)
    }
}

/*
 * Gets the SetupController through TornadoFX find in the scope passed at construction, with
 * optional params, so the owning component's own scope is bypassed; each read of the delegated
 * property calls find again.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.setup.SetupController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component, SetupController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SetupController {
        return find(SetupController::class, overrideScope, params)
    }
}

/*
 * A read-only delegate that gets the WeldingController from TornadoFX's find, with the scope and
 * params passed to the constructor, so a component can reach a controller outside its own scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingControllerProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingController =
        find(WeldingController::class, overrideScope, params)
}

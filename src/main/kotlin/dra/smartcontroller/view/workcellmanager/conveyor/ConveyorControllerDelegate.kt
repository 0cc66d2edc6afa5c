/*
 * Lets a property declared with by obtain a ConveyorController through TornadoFX find in a fixed
 * scope, passing along optional creation parameters.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class ConveyorControllerDelegate(
        private val overrideScope: Scope,
        private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, ConveyorController> {
    /**
     * The lookup runs again on every read of the property, and thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): ConveyorController {
        return find(ConveyorController::class, overrideScope, params)
    }
}

/*
 * Property delegate that returns a ConveyorController from TornadoFX find, using the scope and
 * optional params given at construction.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ConveyorControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, ConveyorController> {
    /**
     * The delegate keeps no value, so every read repeats the lookup, and thisRef and property are
     * ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): ConveyorController {
        return find(ConveyorController::class, overrideScope, params)
    }
}

/*
 * Read-only delegate that gets a RobotInfoController through TornadoFX find, with the scope and
 * params supplied at construction.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * The delegate keeps nothing between calls, so each read repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}

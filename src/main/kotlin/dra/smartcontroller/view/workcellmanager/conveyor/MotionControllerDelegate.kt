/*
 * Delegates a MotionController property to TornadoFX find, using the scope and params passed to
 * the constructor rather than the owning component's own scope.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(MotionController::class, overrideScope, params)
}

/*
 * Supplies a RobotInfoController through a read-only delegated property, looked up with TornadoFX
 * find in the scope and parameters fixed at construction.
 */
package controller

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Each read repeats the lookup, and the owning component is not used.
        return find<RobotInfoController>(overrideScope, params)
    }
}

/*
 * A property delegate that resolves a RobotInfoController through TornadoFX find, using the scope
 * and params given at construction.
 */
package controller

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerProperty(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // It is looked up on every read; nothing is cached here, so each access goes through find.
        return find(RobotInfoController::class, overrideScope, params)
    }
}

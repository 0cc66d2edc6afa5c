/*
 * Delegate that gets the RobotInfoController from the fixed override scope through TornadoFX find,
 * passing the optional params; the owning component and property name play no part in the lookup.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component,RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class,overrideScope,params)
    }
}

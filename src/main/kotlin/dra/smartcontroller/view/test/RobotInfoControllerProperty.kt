/*
 * Delegate for a RobotInfoController: each property read runs find with the scope and params fixed
 * at construction, so the owning component's own scope is never consulted.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(RobotInfoController::class, overrideScope, params)
}

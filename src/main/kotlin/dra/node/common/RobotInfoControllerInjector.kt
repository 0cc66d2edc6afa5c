/*
 * Property delegate that, on every read, resolves a RobotInfoController through TornadoFX find in
 * the fixed override scope with the given params, ignoring the owner.
 */
package dra.node.common

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = find(overrideScope, params)
}

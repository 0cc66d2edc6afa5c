/*
 * Resolves the RobotInfoController instance through TornadoFX find on each read, using the fixed
 * override scope and params rather than the owning component's own scope.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<RobotInfoController>(overrideScope, params)
}

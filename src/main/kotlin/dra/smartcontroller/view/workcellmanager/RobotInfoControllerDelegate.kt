/*
 * Yields a RobotInfoController for a delegated property, resolved with find against the captured
 * override scope and parameter map instead of the component's scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): RobotInfoController {
        // thisRef and property are ignored, so every property using the same delegate instance
        // resolves identically.
        return find(overrideScope, params)
    }
}

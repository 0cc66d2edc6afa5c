/*
 * Supplies RobotInfoController as a read-only delegated property, resolved with TornadoFX find in
 * the scope and params given at construction.
 */
package dra.smartcontroller.view.toolsetting

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>,
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Runs find on every read, since the delegate keeps no instance.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(RobotInfoController::class, overrideScope, params)
}

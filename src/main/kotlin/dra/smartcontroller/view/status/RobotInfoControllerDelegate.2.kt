/*
 * Read-only property delegate that resolves a RobotInfoController with TornadoFX find, using the
 * scope and parameter map given at construction.
 */
package dra.smartcontroller.view.status

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup is repeated on every read, and the owning component and property are ignored.
        return find(overrideScope, params)
    }
}

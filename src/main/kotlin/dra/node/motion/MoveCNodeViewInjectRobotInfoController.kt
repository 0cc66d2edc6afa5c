/*
 * Read-only delegate that obtains a RobotInfoController from tornadofx find, using the scope and
 * params given at construction.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectRobotInfoController(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup runs again on every access, and thisRef and property are ignored.
        return find(overrideScope, params)
    }
}

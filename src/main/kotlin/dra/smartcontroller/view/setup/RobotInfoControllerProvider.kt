/*
 * Property delegate that looks up a RobotInfoController with find in a preset scope, not the
 * owning component's, and passes preset parameters.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // find runs again on every read.
        return find<RobotInfoController>(overrideScope, params)
    }
}

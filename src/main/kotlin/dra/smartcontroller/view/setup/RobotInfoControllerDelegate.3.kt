/*
 * Property delegate that looks up RobotInfoController with tornadofx find in a caller-supplied
 * scope, passing optional parameters.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty <Component, RobotInfoController> {
    /**
     * Runs the lookup on every read and ignores the owner's scope.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) =
        find(RobotInfoController::class, overrideScope, params)
}

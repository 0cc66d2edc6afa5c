package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * resolves the [RobotInfoController] through [find] with the given scope and parameters
 * whenever the robotDataController property is read
 */
class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
): ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // each read of the property calls find anew, so the delegate holds no reference and the
        // controller comes from the override scope.
        return find(RobotInfoController::class, overrideScope, params)
    }
}

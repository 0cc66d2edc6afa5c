/*
 * Lets a component delegate a property to a RobotInfoController found in a fixed scope rather than
 * the component's own.
 */
package dra.smartcontroller.view.toolsetting

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Looks up the RobotInfoController in the given scope on every access.
class RobotInfoControllerProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) :
    ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * The receiver and property are ignored; the result depends only on the stored scope and
     * params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
        find(RobotInfoController::class, overrideScope, params)
}

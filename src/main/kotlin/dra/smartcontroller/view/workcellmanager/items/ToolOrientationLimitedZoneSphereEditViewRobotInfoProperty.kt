/*
 * Supplies a RobotInfoController to a Component by property delegation, using the scope and params
 * passed to the constructor.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Injects [RobotInfoController], looked up in [overrideScope].
 */
class ToolOrientationLimitedZoneSphereEditViewRobotInfoProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup runs again on every read, so the scope and params must stay valid for the
        // life of the delegating component.
        return find(RobotInfoController::class, overrideScope, params)
    }
}

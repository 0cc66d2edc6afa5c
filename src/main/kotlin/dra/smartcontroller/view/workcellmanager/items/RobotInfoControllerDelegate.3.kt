/*
 * Lets a Component declare a read-only delegated property whose RobotInfoController comes from
 * overrideScope instead of the component's own scope, with params forwarded to TornadoFX find.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Resolves the RobotInfoController from the given scope each time the property is read.
class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
): ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // params may be null and is handed to find unchanged.
        return find(
            RobotInfoController::class,
            overrideScope,
            params
        )
    }
}

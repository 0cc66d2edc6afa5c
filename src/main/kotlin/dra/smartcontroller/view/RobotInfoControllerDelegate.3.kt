/*
 * Supplies the RobotInfoController to a read-only delegated Component property through TornadoFX's
 * find, using overrideScope rather than the owning component's scope.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // This is called on each access, and the property name and owner play no part in the
        // lookup.
        return find(RobotInfoController::class, overrideScope, params)
    }
}

/*
 * Supplies a RobotInfoController as a read-only delegated property, looked up through TornadoFX's
 * find in the fixed override scope with the fixed parameters.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * No instance is kept here; each read repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(
            RobotInfoController::class,
            overrideScope,
            params
        )
    }
}

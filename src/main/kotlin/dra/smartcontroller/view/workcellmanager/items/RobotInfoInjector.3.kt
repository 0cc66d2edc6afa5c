/*
 * Read-only property delegate that supplies a RobotInfoController from a fixed TornadoFX scope and
 * parameters, not the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class RobotInfoInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
        ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Calls find on every read; the receiving component is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController
            = find(RobotInfoController::class, overrideScope, params)
}

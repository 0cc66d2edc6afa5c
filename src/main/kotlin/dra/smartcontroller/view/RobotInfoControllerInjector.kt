/*
 * Property delegate that gives a component a RobotInfoController obtained through tornadofx find
 * with a fixed override scope and parameters.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * Looks the controller up again on every read; thisRef and property play no part in the
     * lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<RobotInfoController>(RobotInfoController::class, overrideScope, params)

}

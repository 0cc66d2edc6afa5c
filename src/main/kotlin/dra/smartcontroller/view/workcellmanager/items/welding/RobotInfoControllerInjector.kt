/*
 * A read-only property delegate that gets the RobotInfoController from overrideScope, so a
 * component declared with `by` uses that scope rather than its own.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null): ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The delegate stores no result, so each read calls find again with the same scope and
        // params.
        return find(RobotInfoController::class, scope = overrideScope, params = params)
    }
}

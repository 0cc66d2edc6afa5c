/*
 * Property delegate resolving the RobotInfoController in a fixed override scope, so the owner's
 * scope does not affect which instance is looked up.
 */
package dra.smartcontroller.view.jog

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Each access calls find again with the same scope and params; thisRef is unused.
        return find(RobotInfoController::class, overrideScope, params)
    }
}

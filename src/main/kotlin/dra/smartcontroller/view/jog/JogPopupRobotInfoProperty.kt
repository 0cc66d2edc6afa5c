/*
 * Read-only delegate returning the RobotInfoController found in a fixed scope with the stored
 * parameters.
 */
package dra.smartcontroller.view.jog

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupRobotInfoProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // thisRef and property are unused; the result depends only on overrideScope and params.
        return find(RobotInfoController::class, overrideScope, params)
    }
}

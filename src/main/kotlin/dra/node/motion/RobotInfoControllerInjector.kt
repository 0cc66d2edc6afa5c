/*
 * Property delegate resolving a RobotInfoController via TornadoFX find in the scope and with the
 * params given at construction; the owning component is unused and each read repeats the lookup.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerInjector(
    private val overrideScope: Scope
    , private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(
            RobotInfoController::class
            , overrideScope
            , params
        )
    }
}

/*
 * A delegate that supplies a RobotInfoController by calling TornadoFX find with a fixed override
 * scope and params, so a component can read it from that scope instead of its own.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerProperty(private val overrideScope: Scope, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Each read repeats the find call, and the delegating component and property are not
        // consulted.
        return find<RobotInfoController>(overrideScope, params)
    }
}

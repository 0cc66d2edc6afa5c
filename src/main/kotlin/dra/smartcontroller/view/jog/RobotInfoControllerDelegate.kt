/*
 * Gives a Component a read-only property that resolves a RobotInfoController from a fixed
 * TornadoFX scope and optional parameters.
 */
package dra.smartcontroller.view.jog

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * overrideScope와 params로 [RobotInfoController]를 찾아 돌려주는 Delegate Property.
 */
class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup runs again on every read of the property, and this delegate keeps no
        // reference.
        return find<RobotInfoController>(overrideScope, params)
    }
}

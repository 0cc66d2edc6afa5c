/*
 * Read-only delegate for Component properties: each read returns TornadoFX find of
 * RobotInfoController within the stored overrideScope, passing the stored params.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*,*>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<RobotInfoController>(overrideScope, params)
}

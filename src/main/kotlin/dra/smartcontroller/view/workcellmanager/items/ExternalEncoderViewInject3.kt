/*
 * Provides a TornadoFX component's RobotInfoController as a read-only delegated property, found in
 * a fixed scope with optional parameters.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ExternalEncoderViewInject3(
    private val overrideScope: Scope,
    private val params: kotlin.collections.Map<*, Any?>?
) :
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Every read of the property calls find again, and which component or property is being
        // read has no effect on the lookup.
        return find<RobotInfoController>(overrideScope, params)
    }
}

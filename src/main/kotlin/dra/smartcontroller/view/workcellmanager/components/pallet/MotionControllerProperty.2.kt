/*
 * Resolves the MotionController through TornadoFX find on each read of the delegated property,
 * using the scope and parameter map given at construction and caching nothing in the delegate.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find(overrideScope, params)
    }
}

/*
 * Lets a component declare a MotionController property that TornadoFX find resolves in the
 * supplied scope with the supplied params.
 */
package dra.smartcontroller.view.status

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, MotionController> {
    /**
     * The receiving component is never consulted, and each read runs the lookup again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController =
        find(overrideScope, params)
}

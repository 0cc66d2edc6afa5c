/*
 * Lets a component property obtain a MotionController by handing each read to TornadoFX find.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>) : ReadOnlyProperty<Component, MotionController> {
    /**
     * The scope comes from the constructor rather than from the owning component, and thisRef is
     * not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(MotionController::class, overrideScope, params)
}

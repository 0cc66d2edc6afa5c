/*
 * Gives a Component property the MotionController obtained through TornadoFX find, always using
 * the constructor's scope and params; the owning component and property name play no part.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MotionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find(MotionController::class, overrideScope, params)
    }
}

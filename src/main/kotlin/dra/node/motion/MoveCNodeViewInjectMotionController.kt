/*
 * Read-only delegate that obtains a MotionController from tornadofx find, using the scope and
 * params passed at construction.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectMotionController(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        // The lookup repeats on every read, and thisRef and property are not used.
        return find(overrideScope, params)
    }
}

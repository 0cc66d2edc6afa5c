/*
 * Property delegate resolving a MotionController via TornadoFX find with the scope and params
 * fixed at construction; the owning component is unused, and each read calls find again.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MotionControllerInjector(
    private val overrideScope: Scope
    , private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, MotionController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find(
            MotionController::class
            , overrideScope
            , params
        )
    }
}

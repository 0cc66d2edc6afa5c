/*
 * Property delegate that resolves a MotionController via find in the given override scope with
 * optional params; every read of the delegated property repeats the lookup, as nothing is cached
 * here.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find(MotionController::class, overrideScope, params)
    }
}

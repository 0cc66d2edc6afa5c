/*
 * Resolves a MotionController for a component's delegated property. Each read calls TornadoFX find
 * with the stored override scope and optional params, so the receiving component's scope is not
 * used.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.motion.MotionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class MotionControllerInjectDelegate(private val overrideScope: Scope,
                                              private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find(MotionController::class, overrideScope, params)
    }
}

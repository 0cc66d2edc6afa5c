/*
 * Provides a component's MotionController property by delegating to TornadoFX find with the given
 * scope and optional params.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TorchEditViewInject4(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, MotionController> {
    /**
     * The class caches nothing, so every property read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController = find(MotionController::class, overrideScope, params)
}

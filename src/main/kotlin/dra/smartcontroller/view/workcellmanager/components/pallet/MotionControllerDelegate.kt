/*
 * Supplies a MotionController through property delegation, resolved with TornadoFX find in the
 * scope given to the constructor.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class MotionControllerDelegate(private val overrideScope: Scope,
                                        private val params: Map<*, *>?): ReadOnlyProperty<Component, MotionController> {
    /**
     * Each read calls find again with the stored scope and params, ignoring thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController = find(overrideScope, params)
}

/*
 * Supplies a MotionController to a Component through Kotlin property delegation, calling
 * TornadoFX's find with the stored scope and params on each read.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerProperty(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        // Nothing is stored here, so every read of the delegated property runs a fresh lookup.
        return find(overrideScope, params)
    }
}

/*
 * Provides a MotionController as a read-only delegated property. It is fetched through TornadoFX
 * find in the supplied scope, with the optional params, on every read.
 */
package dra.node.advanced

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(MotionController::class, overrideScope, params)
}

/*
 * Resolves a MotionController for a delegated Component property through TornadoFX's find, using
 * the scope and params held from construction.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the instance of [MotionController] in the given scope
 */
class MotionControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, MotionController> {
    /**
     * Each access calls find again, so any reuse of one instance depends on find, not on this
     * delegate.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController =
        find<MotionController>(overrideScope, params)
}

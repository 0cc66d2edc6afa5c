/*
 * Read-only delegate that hands a MotionController to any Component that holds the property.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>): ReadOnlyProperty<Component, MotionController> {
    /**
     * Every access resolves through find using the scope and parameter map fixed at construction,
     * and no result is kept here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController = find(MotionController::class, overrideScope, params)
}

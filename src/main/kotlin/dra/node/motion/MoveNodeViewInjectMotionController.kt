/*
 * A read-only delegated property that returns the MotionController found through tornadofx.find in
 * the override scope, with the optional params, each time it is read.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectMotionController(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MotionController> {

   override fun getValue(thisRef: Component, property: KProperty<*>): MotionController = tornadofx.find(MotionController::class, overrideScope, params)
}

/*
 * Gives a Component a delegated MotionController property, fetched through tornadofx find in the
 * fixed overrideScope with the stored params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MotionController> {
    /**
     * Looks the controller up on every read, ignoring thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(MotionController::class, overrideScope, params)
}

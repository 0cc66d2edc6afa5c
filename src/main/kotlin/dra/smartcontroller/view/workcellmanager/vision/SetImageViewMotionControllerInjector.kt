/*
 * Serves as a read-only property delegate that gives a Component a MotionController, fetched with
 * TornadoFX find from overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.communicator.motion.MotionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetImageViewMotionControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, MotionController> {
    /**
     * Every read repeats the lookup; this delegate keeps no instance of its own.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(MotionController::class, overrideScope, params)
}

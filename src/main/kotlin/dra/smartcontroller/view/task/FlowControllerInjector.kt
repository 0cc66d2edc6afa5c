/*
 * Backs a delegated FlowController property by calling TornadoFX find in the scope passed to the
 * constructor, ignoring which component or property is being read.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.FlowController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FlowControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, FlowController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        // A fresh lookup runs on every read, so the result follows whatever the override scope
        // currently holds.
        return find(FlowController::class, overrideScope, params)
    }
}

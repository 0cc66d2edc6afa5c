/*
 * Read-only property delegate that resolves a FlowController through TornadoFX find, using the
 * scope and params given at construction rather than the owner's.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.FlowController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FlowControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, FlowController> {
    /**
     * Nothing is cached here, so each read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController =
            find(FlowController::class, overrideScope, params)
}

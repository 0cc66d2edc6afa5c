/*
 * Backs a delegated FlowController property by resolving it with TornadoFX find in a fixed scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.FlowController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewFlowControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, FlowController> {
    /**
     * Each read calls find again with overrideScope; thisRef and property are not consulted.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(FlowController::class, overrideScope, params)
}

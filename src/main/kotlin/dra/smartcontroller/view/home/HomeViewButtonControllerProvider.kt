/*
 * Backs a delegated ButtonController property by resolving it with TornadoFX find in a fixed
 * scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.ButtonController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewButtonControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, ButtonController> {
    /**
     * Resolves on every read, using overrideScope instead of thisRef's scope; params may be null.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(ButtonController::class, overrideScope, params)
}

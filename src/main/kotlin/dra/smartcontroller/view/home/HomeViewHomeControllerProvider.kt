/*
 * Backs a delegated HomeController property through a TornadoFX find lookup in a given scope.
 */
package dra.smartcontroller.view.home

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewHomeControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, HomeController> {
    /**
     * Each read repeats the lookup in overrideScope, passing params unchanged.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(HomeController::class, overrideScope, params)
}

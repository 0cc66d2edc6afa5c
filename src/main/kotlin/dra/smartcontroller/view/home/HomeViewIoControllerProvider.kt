/*
 * Backs a delegated IoController property through a TornadoFX find lookup in a given scope.
 */
package dra.smartcontroller.view.home

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewIoControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, IoController> {
    /**
     * Each read calls find in overrideScope; thisRef's own scope plays no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}

/*
 * Serves a read-only delegated Component property with the IoController that TornadoFX find
 * resolves in a fixed scope with optional parameters.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate that looks up the [IoController] in the given scope.
 */
class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // No instance is cached here, so each read of the property repeats the lookup.
        return find(IoController::class, overrideScope, params)
    }
}

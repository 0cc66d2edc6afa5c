/*
 * Read-only property delegate that returns the IoController found by TornadoFX find in the given
 * scope with the given params, looked up again on every property read rather than stored.
 */
package controller

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>)
    : ReadOnlyProperty<Component, IoController> {

    /**
     * thisRef and property are ignored, so every property using this delegate gets the same
     * lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(overrideScope, params)
    }
}

/*
 * Delegates a read-only component property to the IoController that TornadoFX finds in a fixed
 * scope with fixed parameters.
 */
package dra.smartcontroller.view.task

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(private val overrideScope: Scope, private val params: Map<Any?, Any?>): ReadOnlyProperty<Component, IoController> {
    /**
     * Calls find on every read and ignores thisRef, so the owning component's own scope plays no
     * part in the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)
}

/*
 * Provides an IoController as a read-only delegated property. Every read looks it up again through
 * TornadoFX find, using the scope and params passed in.
 */
package dra.node.advanced

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}

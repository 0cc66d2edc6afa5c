/*
 * Delegate that fetches an IoController through TornadoFX find, using the scope and params given
 * here rather than the owning component's. Every read repeats the lookup, and the delegate stores
 * nothing.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class FindIoController(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>
    ): IoController = find(IoController::class, overrideScope, params)
}

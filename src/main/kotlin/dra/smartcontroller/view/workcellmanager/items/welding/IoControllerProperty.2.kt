/*
 * Acts as a read-only delegate that resolves the IoController from the scope and optional
 * parameters given at construction, not from the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the [IoController] in the given scope.
 */
class IoControllerProperty(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * Calls find on every read; thisRef and property play no part in the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(overrideScope, params)
}

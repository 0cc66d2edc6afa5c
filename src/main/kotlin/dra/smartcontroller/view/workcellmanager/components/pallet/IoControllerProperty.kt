/*
 * Supplies an IoController to a Component through property delegation, calling TornadoFX's find
 * with the stored scope and params.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The lookup runs on every read and is never stored in this delegate.
        return find(overrideScope, params)
    }
}

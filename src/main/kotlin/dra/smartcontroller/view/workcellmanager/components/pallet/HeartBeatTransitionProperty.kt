/*
 * Supplies a HeartBeatTransition to a Component through Kotlin property delegation, so each read
 * of the delegated property calls TornadoFX's find with the scope and params given at
 * construction.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HeartBeatTransitionProperty(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, HeartBeatTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
        // The lookup runs on every read and is never stored in this delegate.
        return find(overrideScope, params)
    }
}

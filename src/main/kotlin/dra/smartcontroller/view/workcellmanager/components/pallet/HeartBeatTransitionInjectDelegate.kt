/*
 * Resolves a HeartBeatTransition through TornadoFX's find in a fixed scope on each property read.
 * A component can declare it with `by` while choosing the scope and params explicitly.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class HeartBeatTransitionInjectDelegate(private val overrideScope: Scope,
                                                 private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, HeartBeatTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
        return find(HeartBeatTransition::class, overrideScope, params)
    }
}

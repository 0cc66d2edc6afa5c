/*
 * Delegates a Component's HeartBeatTransition property to TornadoFX's find, using the scope and
 * parameters passed in at construction.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewHeartBeatTransitionProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, HeartBeatTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
        // Nothing is stored here; each read calls find again.
        return find(HeartBeatTransition::class, overrideScope, params)
    }
}

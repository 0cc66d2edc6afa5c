/*
 * Gives a Component a JogTransition by property delegation; each property read calls tornadofx
 * find with the constructor's scope and params, with no local caching.
 */
package dra.smartcontroller.view.jog

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class JogTransitionInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, JogTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): JogTransition {
        return find(JogTransition::class, overrideScope, params)
    }
}

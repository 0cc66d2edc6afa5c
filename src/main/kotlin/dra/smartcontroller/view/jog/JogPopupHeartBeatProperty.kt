/*
 * Read-only delegate that returns the HeartBeatTransition component found in a fixed scope with
 * fixed parameters.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupHeartBeatProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, HeartBeatTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
        // Nothing is cached and thisRef is unused, so every read calls find again with the stored
        // scope.
        return find(HeartBeatTransition::class, overrideScope, params)
    }
}

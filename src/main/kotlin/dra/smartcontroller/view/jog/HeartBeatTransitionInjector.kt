/*
 * Delegate that supplies a HeartBeatTransition to a component's property, looking it up in a fixed
 * override scope with optional params.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class HeartBeatTransitionInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, HeartBeatTransition>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
        // The scope comes from the constructor, not from thisRef, so every owner sharing this
        // delegate gets the same lookup.
        return find(HeartBeatTransition::class, overrideScope, params)
    }
}

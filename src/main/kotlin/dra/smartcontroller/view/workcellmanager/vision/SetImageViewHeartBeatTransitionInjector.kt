/*
 * Serves as a read-only property delegate that gives a Component a HeartBeatTransition, fetched
 * with TornadoFX find from overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetImageViewHeartBeatTransitionInjector(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, HeartBeatTransition> {
    /**
     * The scope comes from the constructor, not from thisRef, and every read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(HeartBeatTransition::class, overrideScope, params)
}

/*
 * Property delegate returning the HeartBeatTransition that TornadoFX find resolves in the scope
 * and params fixed at construction, independent of the component it is attached to.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HeartBeatTransitionDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, HeartBeatTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(HeartBeatTransition::class, overrideScope, params)
}

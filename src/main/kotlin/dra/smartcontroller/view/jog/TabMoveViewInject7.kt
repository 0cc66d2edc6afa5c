/*
 * Property delegate that obtains HeartBeatTransition through TornadoFX find on each read, using
 * the scope and the nullable params map supplied at construction.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TabMoveViewInject7(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, HeartBeatTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(HeartBeatTransition::class, overrideScope, params)
}

/*
 * Property delegate that resolves a JogController through TornadoFX find in the scope and
 * parameters given at construction, on each read.
 */
package dra.smartcontroller.view.jog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TabMoveViewInject1(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, JogController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(JogController::class, overrideScope, params)
}

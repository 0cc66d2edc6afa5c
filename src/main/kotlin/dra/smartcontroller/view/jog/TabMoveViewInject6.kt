/*
 * Read-only delegate that hands back TaskMoveToTransition from TornadoFX find, scoped by
 * overrideScope and params, whichever component or property asks.
 */
package dra.smartcontroller.view.jog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TabMoveViewInject6(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, TaskMoveToTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(TaskMoveToTransition::class, overrideScope, params)
}

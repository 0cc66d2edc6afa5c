/*
 * Property delegate resolving JointMoveToTransition with TornadoFX find in the given scope and
 * params; nothing is held here, so the lookup repeats per read.
 */
package dra.smartcontroller.view.jog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TabMoveViewInject5(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, JointMoveToTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(JointMoveToTransition::class, overrideScope, params)
}

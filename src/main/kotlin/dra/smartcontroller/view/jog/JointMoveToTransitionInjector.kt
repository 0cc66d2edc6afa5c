/*
 * Gives a Component a JointMoveToTransition by property delegation: every read of the delegated
 * property calls tornadofx find with the stored scope and params.
 */
package dra.smartcontroller.view.jog

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class JointMoveToTransitionInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, JointMoveToTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): JointMoveToTransition {
        return find(JointMoveToTransition::class, overrideScope, params)
    }
}

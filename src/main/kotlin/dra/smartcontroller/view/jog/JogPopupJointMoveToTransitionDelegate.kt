/*
 * Supplies a JointMoveToTransition through Kotlin property delegation, looking it up with
 * TornadoFX find in the scope and parameters given at construction.
 */
package dra.smartcontroller.view.jog

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class JogPopupJointMoveToTransitionDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, JointMoveToTransition> {

    override fun getValue(thisRef: Component, property: KProperty<*>): JointMoveToTransition {
        // find runs on every read, and no instance is held here.
        return find(JointMoveToTransition::class, overrideScope, params)
    }
}

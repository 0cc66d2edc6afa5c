/*
 * Supplies a JointMoveToTransition via find in a scope given at construction, for use as a
 * read-only delegated property.
 */
package dra.node.common

import dra.smartcontroller.view.jog.JointMoveToTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// JointMoveToTransition 읽어 오기 위한 delegation class
class JogPlusPopupInjectJointMoveToTransition(val overrideScope: Scope,
                                              val params: Map<*, *>?) : ReadOnlyProperty<Component, JointMoveToTransition> {
    /**
     * params may be null; it is passed to find unchanged alongside overrideScope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): JointMoveToTransition = find(overrideScope, params)
}

/*
 * Read-only delegate that resolves a TaskMoveToTransition through find in a scope fixed at
 * construction.
 */
package dra.node.common

import dra.smartcontroller.view.jog.TaskMoveToTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// TaskMoveToTransition 읽어 오기 위한 delegation class
class JogPlusPopupInjectTaskMoveToTransition(val overrideScope: Scope,
                                              val params: Map<*, *>?) : ReadOnlyProperty<Component, TaskMoveToTransition> {
    /**
     * Owner and property are unused; the result depends only on overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskMoveToTransition = find(overrideScope, params)
}

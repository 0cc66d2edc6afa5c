package dra.smartcontroller.view.jog

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Gives a Component a TaskMoveToTransition by property delegation; every read of the delegated
 * property calls tornadofx find with the stored scope and params.
 */
class TaskMoveToTransitionInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, TaskMoveToTransition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskMoveToTransition {
        return find(TaskMoveToTransition::class, overrideScope, params)
    }
}

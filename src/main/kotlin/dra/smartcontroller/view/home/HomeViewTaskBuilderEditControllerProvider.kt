/*
 * Backs a delegated TaskBuilderEditController property by resolving it with TornadoFX find in a
 * fixed scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.task.TaskBuilderEditController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewTaskBuilderEditControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, TaskBuilderEditController> {
    /**
     * Each read calls find with overrideScope and params, ignoring thisRef's own scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(TaskBuilderEditController::class, overrideScope, params)
}

/*
 * Backs a delegated WorkspaceController property by resolving it with TornadoFX find in a fixed
 * scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewWorkspaceControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, WorkspaceController> {
    /**
     * Resolves on every read with overrideScope and params passed unchanged, bypassing the scope
     * of thisRef.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(WorkspaceController::class, overrideScope, params)
}

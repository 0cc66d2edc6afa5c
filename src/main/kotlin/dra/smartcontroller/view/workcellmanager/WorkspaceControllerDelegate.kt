/*
 * Provides a WorkspaceController for a delegated property, fetched through TornadoFX find from the
 * scope and parameters given at construction, not the component's scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkspaceControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, WorkspaceController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): WorkspaceController {
        // The lookup happens again on every read, and neither thisRef nor property changes which
        // controller is resolved.
        return find(overrideScope, params)
    }
}

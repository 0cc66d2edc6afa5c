/*
 * Supplies a WorkspaceController to a TornadoFX component as a read-only delegated property. Each
 * read of the property calls find with the scope and params given at construction.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkspaceControllerInjector(
    private val overrideScope: Scope, private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, WorkspaceController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkspaceController {
        return find(WorkspaceController::class, overrideScope, params)
    }
}

package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [WorkspaceController] in the given scope on every read.
 */
class WorkspaceControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, WorkspaceController> {
    /**
     * Always resolved in overrideScope, not in the scope of the component holding the property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkspaceController {
        // Called anew on every read with the constructor's params.
        return find(WorkspaceController::class , scope = overrideScope ,params = params)
    }
}

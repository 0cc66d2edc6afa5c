/*
 * A read-only property delegate that supplies a WorkspaceController from TornadoFX find, bound to
 * the scope and parameters passed at construction rather than the scope of the component that
 * declares the property.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkspaceControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, WorkspaceController> {

    /**
     * Each read repeats the lookup, so nothing is stored in the delegate.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkspaceController {
        return find(WorkspaceController::class, overrideScope, params)
    }
}

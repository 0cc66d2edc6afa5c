/*
 * Delegate that returns a WorkspaceController from TornadoFX find, using a fixed scope and
 * optional params, which may be null.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkspaceControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, WorkspaceController> {
    /**
     * Each read repeats the lookup, and thisRef and property play no part in it.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkspaceController {
        return find(WorkspaceController::class, overrideScope, params)
    }
}

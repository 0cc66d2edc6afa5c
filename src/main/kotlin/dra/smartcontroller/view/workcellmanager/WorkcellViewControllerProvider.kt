/*
 * Property delegate that yields the WorkcellViewController that tornadofx find returns for the
 * scope and params set at construction, not for the scope of the owning component.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.controller.WorkcellViewController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellViewControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, WorkcellViewController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController {
        // Evaluated on every access.
        return find(WorkcellViewController::class, overrideScope, params)
    }
}

/*
 * Read-only property delegate for an InstallationVariableController: every access calls tornadofx
 * find with the scope and params given at construction, and the receiving component and property
 * are not used.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.task.InstallationVariableController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class InstallationVariableControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, InstallationVariableController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(InstallationVariableController::class, overrideScope, params)

}

/*
 * Read-only property delegate that fetches WeldingConditionController through tornadofx find each
 * time the property is read. The override scope is used when non-null, otherwise the scope of the
 * component that owns the property, and the params map is handed to find as is.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingConditionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingConditionControllerDelegate(
    private val overrideScope: Scope?,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingConditionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingConditionController {
        return find(WeldingConditionController::class, overrideScope ?: thisRef.scope, params)
    }
}

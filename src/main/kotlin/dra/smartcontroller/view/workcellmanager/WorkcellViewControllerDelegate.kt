/*
 * Supplies a WorkcellViewController to a delegated property by calling find in the captured
 * override scope, so the reading component's own scope never affects the result.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.controller.WorkcellViewController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkcellViewControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, WorkcellViewController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): WorkcellViewController {
        // params may be null, and it is passed to find unchanged along with the scope.
        return find(overrideScope, params)
    }
}

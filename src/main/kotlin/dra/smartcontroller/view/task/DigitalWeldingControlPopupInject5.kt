/*
 * Read-only delegate that resolves a WeldingController through tornadofx find in the scope given
 * at construction, passing the optional params along.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject5(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingController> {
    /**
     * Each access repeats the find call with the same arguments, so which instance is returned
     * depends on find, not on this class.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): WeldingController = find(WeldingController::class, overrideScope, params)
}

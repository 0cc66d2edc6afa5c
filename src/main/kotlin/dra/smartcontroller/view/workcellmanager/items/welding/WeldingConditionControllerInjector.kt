/*
 * Read-only property delegate that resolves a WeldingConditionController with TornadoFX find,
 * using the scope and params given at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingConditionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingConditionControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingConditionController>
{
    /**
     * Each read calls find again and this delegate keeps no instance, so whatever find returns for
     * this scope and params is what callers get, and thisRef and property are unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingConditionController
            = find(WeldingConditionController::class, overrideScope, params)
}

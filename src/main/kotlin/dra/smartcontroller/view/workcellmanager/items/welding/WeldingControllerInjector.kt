/*
 * A read-only property delegate that gets the WeldingController from overrideScope, so a component
 * declared with `by` uses that scope rather than its own.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null): ReadOnlyProperty<Component, WeldingController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingController {
        // Nothing is cached in the delegate, so each property read calls find again with
        // overrideScope and params.
        return find(WeldingController::class, scope = overrideScope, params = params)
    }
}

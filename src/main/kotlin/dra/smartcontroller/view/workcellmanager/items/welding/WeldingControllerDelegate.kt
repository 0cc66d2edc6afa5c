/*
 * A property delegate that resolves a WeldingController from a TornadoFX scope and parameter map
 * given at construction, so the owning component can use a scope other than its own.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, WeldingController> {
    /**
     * Repeats find(overrideScope, params) on every read and ignores the owning component and
     * property, so all reads depend only on the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingController {
        return find(overrideScope, params)
    }

}

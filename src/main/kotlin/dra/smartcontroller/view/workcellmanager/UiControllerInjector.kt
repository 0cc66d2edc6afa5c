/*
 * Delegate that returns the UiController found in an explicit TornadoFX scope instead of the
 * component's own scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>? = null) : ReadOnlyProperty<Component, UiController> {
    /**
     * The lookup runs on every property access, using the same scope and params each time.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class, overrideScope, params)
    }
}

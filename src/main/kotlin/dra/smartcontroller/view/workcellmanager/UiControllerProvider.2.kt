/*
 * Property delegate that fetches a UiController via tornadofx find, taking the lookup scope and
 * params from the constructor.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        // Called on every read of the delegated property.
        return find(UiController::class, overrideScope, params)
    }
}

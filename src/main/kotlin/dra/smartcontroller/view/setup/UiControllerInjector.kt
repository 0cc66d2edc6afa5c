/*
 * Property delegate that looks up UiController with tornadofx find on every read of the delegated
 * property.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerInjector(private val overrideScope: Scope?, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        // Unlike the other injectors here, a null overrideScope falls back to FX.defaultScope
        // before the lookup; params are passed through unchanged.
        return tornadofx.find(UiController::class, overrideScope ?: tornadofx.FX.defaultScope, params)
    }
}

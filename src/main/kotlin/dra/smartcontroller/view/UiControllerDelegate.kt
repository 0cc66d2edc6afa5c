/*
 * Provides the UiController for a Component's read-only delegated property, resolved by
 * TornadoFX's find against a scope chosen by whoever creates the delegate.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        // The same scope and params serve every read.
        return find(UiController::class, overrideScope, params)
    }
}

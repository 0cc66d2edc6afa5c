/*
 * Read-only property delegate that resolves a UiController with TornadoFX find, using the scope
 * and parameter map fixed at construction.
 */
package dra.smartcontroller.view.status

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        // find runs on every read, and the receiver and property are not consulted.
        return find(overrideScope, params)
    }
}

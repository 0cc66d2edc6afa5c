/*
 * Read-only property delegate that resolves a ButtonController with TornadoFX find, using the
 * scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view.status

import dra.smartcontroller.view.ButtonController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ButtonControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, ButtonController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController {
        // find runs again on every read, and the owning component and property are ignored.
        return find(overrideScope, params)
    }
}

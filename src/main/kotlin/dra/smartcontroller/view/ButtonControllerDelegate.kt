/*
 * Backs a read-only delegated property on a Component with the ButtonController that TornadoFX's
 * find resolves in a fixed scope.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ButtonControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, ButtonController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController {
        // The lookup runs on every read, and thisRef's own scope is ignored.
        return find(ButtonController::class, overrideScope, params)
    }
}

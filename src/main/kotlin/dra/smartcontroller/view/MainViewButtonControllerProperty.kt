/*
 * Lets a Component declare a ButtonController with Kotlin's by delegation, resolving it through
 * TornadoFX's find in the given scope with the given parameters.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewButtonControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, ButtonController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController {
        return find(ButtonController::class, overrideScope, params)
    }
}

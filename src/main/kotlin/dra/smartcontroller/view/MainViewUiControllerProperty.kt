/*
 * Read-only delegated property that gives a Component its UiController, found through TornadoFX's
 * find using the override scope and params given at construction.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewUiControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class, overrideScope, params)
    }
}

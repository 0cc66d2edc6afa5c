/*
 * Resolves UiController for a delegated property via TornadoFX find, using the scope and params
 * fixed when the delegate is built.
 */
package dra.smartcontroller.view.toolsetting

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class UiControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>,
) : ReadOnlyProperty<Component, UiController> {
    /**
     * The owning component is not consulted, and each read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(UiController::class, overrideScope, params)
}

/*
 * Read-only delegate that resolves the UiController in the override scope and params supplied when
 * it was created.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class UiControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, UiController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        // The lookup is repeated on every read, and the owning component is never consulted.
        return find(UiController::class, overrideScope, params)
    }
}

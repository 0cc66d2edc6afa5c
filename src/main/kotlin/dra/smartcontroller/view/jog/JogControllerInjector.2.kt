/*
 * Read-only delegate that resolves a JogController in the scope and params it was constructed
 * with.
 */
package dra.smartcontroller.view.jog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class JogControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, JogController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): JogController {
        // Each read repeats the lookup, ignoring the owning component.
        return find(JogController::class, overrideScope, params)
    }
}

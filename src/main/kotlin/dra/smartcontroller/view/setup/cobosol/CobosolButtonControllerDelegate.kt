/*
 * Supplies a ButtonController to a component property by looking it up with find in the given
 * scope and params on every read, storing nothing.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.ButtonController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CobosolButtonControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, ButtonController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController = find(ButtonController::class, overrideScope, params)
}

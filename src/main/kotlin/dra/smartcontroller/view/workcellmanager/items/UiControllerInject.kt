/*
 * Property delegate that calls TornadoFX find on every read, returning the UiController for the
 * given scope and params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerInject(
        private val overrideScope: Scope,
        private val params: Map<*, *>
        ) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class, overrideScope, params)
    }
}

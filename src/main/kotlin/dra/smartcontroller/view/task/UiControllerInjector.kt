/*
 * Provides a UiController to a delegated Component property through TornadoFX find, searching the
 * constructor's scope instead of the reading component's own scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        // No result is cached; each access performs the lookup again with the stored params.
        return find(UiController::class, overrideScope, params)
    }
}

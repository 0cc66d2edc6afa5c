/*
 * Gives a Component read-only access to UiController by calling find with the constructor's scope
 * and params on every read. thisRef and property are not used.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class, overrideScope, params)
    }
}

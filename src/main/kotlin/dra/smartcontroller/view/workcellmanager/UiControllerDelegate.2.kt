/*
 * Delegate that returns a UiController from TornadoFX find, using a fixed scope and optional
 * params.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, UiController> {
    /**
     * Every access calls find again, and thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class, overrideScope, params)
    }
}

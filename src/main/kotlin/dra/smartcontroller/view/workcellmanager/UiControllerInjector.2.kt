/*
 * Property delegate that resolves the UiController by calling TornadoFX find with a fixed override
 * scope and optional params, ignoring the owning component and redoing the lookup on each read.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class,overrideScope,params)
    }
}

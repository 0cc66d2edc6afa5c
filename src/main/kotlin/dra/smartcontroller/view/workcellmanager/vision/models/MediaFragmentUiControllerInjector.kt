/*
 * Lets a component obtain the UiController through delegation. On each read, TornadoFX's find is
 * called with the override scope and the params given here.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.UiController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MediaFragmentUiControllerInjector(
        private val overrideScope: Scope,
        private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, UiController> {
    /**
     * The delegate keeps no cached instance, and the receiver and property are not consulted.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController =
            find(UiController::class, overrideScope, params)
}

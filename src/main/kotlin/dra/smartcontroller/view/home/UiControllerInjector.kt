/*
 * Read-only delegate that resolves a UiController through TornadoFX find in the scope given at
 * construction.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.UiController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, UiController> {

    /**
     * Ignores thisRef and property; every read calls find again with the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find<UiController>(overrideScope, params)
    }
}

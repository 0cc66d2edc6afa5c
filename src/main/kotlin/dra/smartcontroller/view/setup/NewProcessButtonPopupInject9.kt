/*
 * Supplies UiController for a delegated property, repeating the find lookup with the captured
 * scope and parameter map on each read instead of storing the result.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.UiController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject9(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController = find<UiController>(overrideScope, params)
}

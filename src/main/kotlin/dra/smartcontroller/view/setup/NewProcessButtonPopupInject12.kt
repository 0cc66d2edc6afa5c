/*
 * Delegate resolving ButtonController from the given scope. Nothing is held between reads, so each
 * access performs a fresh find with the same scope and parameter map.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.ButtonController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject12(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, ButtonController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController = find<ButtonController>(overrideScope, params)
}

/*
 * Supplies a ButtonController to a delegated property of a Component, resolved in a fixed scope
 * with fixed params.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.ButtonController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ButtonControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, ButtonController> {
    /**
     * Calls find on each read and ignores the scope of thisRef.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController =
            find(ButtonController::class, overrideScope, params)
}

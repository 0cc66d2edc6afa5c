/*
 * Serves as a property delegate that returns a PopupView from tornadofx find, using the fixed
 * scope and params it was given.
 */
package dra.node.other

import dra.common.view.PopupView

import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty

class PopupViewProvider(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, PopupView> {
    /**
     * Calls find again on every read, with nothing held in the delegate.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<PopupView>(overrideScope, params)
}

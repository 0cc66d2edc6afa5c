/*
 * Delegated read-only property that asks tornadofx find for the PopupView in the given scope with
 * the given parameters on every read, keeping no reference itself.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProperty(
        private val overrideScope: Scope,
        private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, PopupView> {

    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find<PopupView>(overrideScope, params)
    }

}

/*
 * Delegate giving a PopupView from tornadofx find in the supplied override scope with the supplied
 * params, performing the lookup again on each property access.
 */
package dra.node.motion

import dra.common.view.PopupView

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

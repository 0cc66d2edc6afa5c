/*
 * Property delegate that looks up a PopupView with tornadofx find in the scope and with the params
 * passed to its constructor.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Looked up again on every access.
        return find(PopupView::class, overrideScope, params)
    }
}

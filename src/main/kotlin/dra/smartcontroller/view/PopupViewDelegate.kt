/*
 * Resolves a PopupView for a delegated property through find, using the stored scope and parameter
 * map on every access.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, PopupView> {
    /**
     * Neither thisRef nor property affects which PopupView is returned.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Delegate that looks up the LoadingView with tornadofx find, bound to a scope and parameter map
 * chosen when it is built.
 */
package dra.smartcontroller.view.jog

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupLoadingViewProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // No instance is held here, so each read goes through find again.
        return find(LoadingView::class, overrideScope, params)
    }
}

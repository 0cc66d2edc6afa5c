/*
 * Property delegate that resolves a PopupView through TornadoFX find, using the scope and
 * parameter map given at construction rather than anything taken from the component that holds the
 * property.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector (private val overrideScope: Scope, private val params: Map<*, Any?>)
    : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Nothing is cached here, so each read of the delegated property repeats the lookup.
        return find(PopupView::class, overrideScope, params)
    }
}

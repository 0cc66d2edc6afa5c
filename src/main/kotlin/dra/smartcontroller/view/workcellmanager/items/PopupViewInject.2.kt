/*
 * Property delegate that calls TornadoFX find on each read, returning the PopupView for the
 * supplied scope and params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInject(
        private val overrideScope: Scope,
        private val params: Map<*, *>
        ) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

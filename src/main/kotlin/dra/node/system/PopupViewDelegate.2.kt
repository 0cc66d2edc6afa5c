/*
 * Supplies a PopupView as a read-only delegated property, resolving it through TornadoFX find with
 * a fixed scope and parameters.
 */
package dra.node.system

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // find is called again on every read of the property.
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Property delegate that finds a PopupView through TornadoFX find, using the scope and params
 * stored when the delegate was made.
 */
package controller

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ZimmerHcr03EditViewPopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) :
    ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs on every read and does not use the component or the property.
        return find(PopupView::class, overrideScope, params)
    }
}

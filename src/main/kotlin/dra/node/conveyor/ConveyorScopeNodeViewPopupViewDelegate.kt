/*
 * Property delegate that looks up the PopupView through tornadofx find on every read. The lookup
 * uses the overrideScope and params passed at construction.
 */
package dra.node.conveyor

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ConveyorScopeNodeViewPopupViewDelegate(val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(PopupView::class, overrideScope, params)
}

/*
 * Read-only property delegate that looks up PopupView through tornadofx find on each read. It uses
 * the override scope when given, falling back to the owning component's scope, and passes the
 * params along.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(
    private val overrideScope: Scope?,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope ?: thisRef.scope, params)
    }
}

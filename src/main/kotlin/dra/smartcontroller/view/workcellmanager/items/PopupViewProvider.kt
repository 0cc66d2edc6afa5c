/*
 * Read-only property delegate that supplies a PopupView by calling tornadofx find with the scope
 * and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProvider(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs on every read of the delegated property, and no result is kept here.
        return find(PopupView::class, overrideScope, params)
    }
}

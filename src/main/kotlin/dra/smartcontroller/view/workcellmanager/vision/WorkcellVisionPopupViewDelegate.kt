/*
 * Read-only delegate named PopupViewDelegate: every read returns find(PopupView::class) in the
 * stored scope with the stored params. The Component and property it is read through are ignored.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Resolves the PopupView from the given scope each time the property is read.
class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
): ReadOnlyProperty<Component, PopupView> {

    /**
     * thisRef and property are unused; the result depends only on the scope and params fixed at
     * construction.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

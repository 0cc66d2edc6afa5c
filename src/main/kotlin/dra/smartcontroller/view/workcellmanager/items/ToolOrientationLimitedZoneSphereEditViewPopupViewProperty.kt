/*
 * Supplies a PopupView to a Component by property delegation, using the scope and params passed to
 * the constructor.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Injects [PopupView], looked up in [overrideScope].
 */
class ToolOrientationLimitedZoneSphereEditViewPopupViewProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs again on every read of the delegated property.
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Supplies a PopupView as a read-only delegated property, looked up through TornadoFX's find in
 * the given scope with the given parameters.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, PopupView> {

    /**
     * No instance is kept here; each read repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(
            PopupView::class,
            overrideScope,
            params
        )
    }
}

/*
 * Lets a property declared with by obtain a PopupView through TornadoFX find in a fixed scope with
 * optional creation parameters.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * The lookup runs again on every read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Property delegate that resolves a PopupView through TornadoFX find, using the given scope and
 * parameters.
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
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * find runs on every read of the property; the delegate itself stores nothing.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(PopupView::class, overrideScope, params)
}

/*
 * Read-only delegate that obtains a PopupView from tornadofx find, using the scope and params
 * fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WciAppbuilderIpSetEditViewInject2(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * Keeps no reference itself, so find runs again on every read; thisRef and property are
     * ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

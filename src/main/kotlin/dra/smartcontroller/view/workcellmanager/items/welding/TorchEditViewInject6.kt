/*
 * Delegates a component's PopupView property to TornadoFX find, in the supplied scope with the
 * optional params.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TorchEditViewInject6(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * Any reuse of the instance depends on find, because this class keeps no copy.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(PopupView::class, overrideScope, params)
}

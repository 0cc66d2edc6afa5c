/*
 * Delegate that returns a PopupView from TornadoFX find, using a fixed scope and optional params.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, PopupView> {
    /**
     * The delegate stores no value, so every access calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

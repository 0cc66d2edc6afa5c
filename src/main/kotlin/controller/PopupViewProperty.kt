/*
 * A property delegate that resolves a PopupView through TornadoFX find, using the scope and params
 * given at construction.
 */
package controller

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProperty(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // It is looked up on every read; nothing is cached here.
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Gives a Component a PopupView by property delegation; each property read calls tornadofx find
 * with the scope and params fixed at construction, without local caching.
 */
package dra.smartcontroller.view.jog

import dra.common.view.PopupView

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Property delegate that returns the PopupView found through TornadoFX find in the fixed scope,
 * with optional params, each time the property is read.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?)
    : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

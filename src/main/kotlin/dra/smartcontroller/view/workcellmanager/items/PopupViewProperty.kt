/*
 * Read-only delegate that resolves a PopupView through TornadoFX find, using a fixed scope and
 * parameters instead of the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProperty(private val overrideScope: Scope, private val params: Map<*, *>): ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

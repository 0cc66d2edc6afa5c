/*
 * Resolves the PopupView through TornadoFX find in the override scope given at construction, not
 * the owner's scope, and repeats the lookup whenever the delegated property is read.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

/*
 * Delegate that gets a PopupView through TornadoFX find, using the scope and params fixed at
 * construction; the owning component and property are ignored.
 */
package dra.node.other

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(
        private val overrideScope: Scope,
        private val params: Map<Any?, Any?>
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs on every read, and nothing is cached here.
        return find(PopupView::class, overrideScope, params)
    }
}

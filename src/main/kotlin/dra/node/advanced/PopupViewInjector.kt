/*
 * Provides a PopupView as a read-only delegated property. Every read resolves it through TornadoFX
 * find, using the given scope and optional params.
 */
package dra.node.advanced

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}

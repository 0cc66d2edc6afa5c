/*
 * Delegate that fetches a PopupView through TornadoFX find, using the scope and params given here
 * rather than the owning component's. Every read repeats the lookup, and the delegate stores
 * nothing.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class FindPopupView(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>
    ): PopupView = find(PopupView::class, overrideScope, params)
}

/*
 * Read-only property delegate that resolves a PopupView with TornadoFX find, using the scope and
 * parameter map fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, PopupView> {
    /**
     * Nothing is cached here, so each read of the property calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(PopupView::class, overrideScope, params)
}

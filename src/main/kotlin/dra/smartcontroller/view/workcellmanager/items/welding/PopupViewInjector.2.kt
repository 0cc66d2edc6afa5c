/*
 * Read-only property delegate that resolves a PopupView with TornadoFX find, using the scope and
 * params given at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView>
{
    /**
     * Each read calls find again and this delegate keeps no instance, while thisRef and property
     * play no part in the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView
            = find(PopupView::class, overrideScope, params)
}

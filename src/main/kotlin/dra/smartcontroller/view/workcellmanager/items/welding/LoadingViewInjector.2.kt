/*
 * Read-only property delegate that resolves a LoadingView with TornadoFX find, using the scope and
 * params given at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, LoadingView>
{
    /**
     * Each read calls find again and this delegate keeps no instance, while thisRef and property
     * play no part in the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView
            = find(LoadingView::class, overrideScope, params)
}

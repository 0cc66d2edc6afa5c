/*
 * Supplies the LoadingView by calling TornadoFX find with the scope and params given at
 * construction; the owning component and property are ignored, and nothing is cached in the
 * delegate.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component,LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class,overrideScope,params)
    }
}

/*
 * Read-only property delegate that looks up LoadingView through tornadofx find on each read. It
 * uses the override scope when one is given, otherwise the owning component's scope, together with
 * the supplied params.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(
    private val overrideScope: Scope?,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope ?: thisRef.scope, params)
    }
}

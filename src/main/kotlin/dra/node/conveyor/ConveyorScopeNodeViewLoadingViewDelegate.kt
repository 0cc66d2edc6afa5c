/*
 * Property delegate that looks up the LoadingView through tornadofx find on every read. The lookup
 * uses the overrideScope and params passed at construction.
 */
package dra.node.conveyor

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ConveyorScopeNodeViewLoadingViewDelegate(val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView = find(LoadingView::class, overrideScope, params)
}

/*
 * Read-only delegate whose getValue returns find(LoadingView::class) in the stored overrideScope
 * with the stored params. The owning Component and the property name play no part.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}

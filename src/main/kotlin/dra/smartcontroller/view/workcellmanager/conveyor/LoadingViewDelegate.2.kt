package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 *  Handles delegation for Property Loading View
 *  @see[LoadingView]
 *  @param overrideScope: Scope scope the view is looked up in
 *  @param params: Map<*, *>? optional parameters to pass to view instantiation
 */
internal class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * The delegate holds no instance. Each read calls find, so the result is whatever the scope
     * yields at that moment.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}

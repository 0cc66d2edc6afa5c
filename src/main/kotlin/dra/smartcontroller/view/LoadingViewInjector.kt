package dra.smartcontroller.view

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [LoadingView] in the given scope on every read.
 */
class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, LoadingView> {
    /**
     * thisRef is unused, and the lookup is tied to overrideScope alone.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // No field holds the view, so find runs on each read.
        return find(LoadingView::class , scope = overrideScope ,params = params)
    }
}

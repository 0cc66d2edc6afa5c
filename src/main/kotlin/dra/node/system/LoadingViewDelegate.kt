package dra.node.system

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * A delegate that calls [find] on references to instances of [LoadingView] utilizing the given overrideScope for the lookup.
 */
class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) :
        ReadOnlyProperty<Component, LoadingView> {
    /**
     * Each read calls find again, since nothing is cached here. The lookup uses overrideScope, not
     * thisRef's own scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(scope = overrideScope, params = params)
    }
}

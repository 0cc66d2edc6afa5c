/*
 * Gives a Component a LoadingView by property delegation: every read of the delegated property
 * calls tornadofx find with the stored scope and params, without caching.
 */
package dra.smartcontroller.view.jog

import dra.common.view.LoadingView

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}

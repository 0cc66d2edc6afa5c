/*
 * Property delegate that calls TornadoFX find for LoadingView on every read, using the scope and
 * params given at construction rather than the caller's own scope.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewInjector(val overrideScope: Scope, val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}

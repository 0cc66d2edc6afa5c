/*
 * Gives a Component a LoadingView as a delegated property, looked up with TornadoFX find in the
 * override scope instead of the component's own scope.
 */
package dra.smartcontroller.view.task

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Runs on each property read; thisRef and property do not affect the result.
        return find(LoadingView::class, overrideScope, params)
    }
}

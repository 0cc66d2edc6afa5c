/*
 * Property delegate that resolves a LoadingView with TornadoFX find, using the scope and params
 * fixed at construction rather than the owning component's scope.
 */
package dra.smartcontroller.view.task

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewDelegate(
        private val overrideScope: Scope,
        private val params: Map<String, Any?>?
) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Nothing is stored here, so every property read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(scope = overrideScope, params = params)
    }
}

/*
 * A read-only property delegate that resolves a LoadingView with TornadoFX's find, using the scope
 * and parameters supplied at construction.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MediaFragmentLoadingViewInjector(
        private val overrideScope: Scope,
        private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Calls find on every read. The receiver and the property metadata are ignored, and the
     * delegate holds no reference of its own.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView =
            find(LoadingView::class, overrideScope, params)
}

/*
 * Gives a component LoadingView as a read-only delegated property, resolved with TornadoFX find in
 * the scope and params fixed at construction.
 */
package dra.smartcontroller.view.toolsetting

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>,
) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Nothing is cached here, so each read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(LoadingView::class, overrideScope, params)
}

/*
 * Resolves a SideView for a delegated property through TornadoFX find in the stored override
 * scope, not the scope of the reading component.
 */
package dra.smartcontroller.view.task

import dra.common.view.SideView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SideViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, SideView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SideView {
        // Each read repeats the lookup, passing the params supplied at construction.
        return find(SideView::class, overrideScope, params)
    }
}

/*
 * Read-only property delegate that finds a SideView through TornadoFX find in the given scope,
 * passing the optional params.
 */
package dra.node.common

import dra.common.view.SideView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SpeedViewSideViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, SideView> {
    /**
     * No instance is kept, so each access repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): SideView {
        return find(SideView::class, overrideScope, params)
    }
}

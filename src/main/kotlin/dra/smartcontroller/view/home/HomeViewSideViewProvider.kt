/*
 * Backs a delegated SideView property through a TornadoFX find lookup in a given scope.
 */
package dra.smartcontroller.view.home

import dra.common.view.SideView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewSideViewProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, SideView> {
    /**
     * Every read calls find with overrideScope; thisRef and property go unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(SideView::class, overrideScope, params)
}

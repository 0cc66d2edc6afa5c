/*
 * Delegates a read-only component property to the LoadingView that TornadoFX finds in a fixed
 * scope with fixed parameters.
 */
package dra.smartcontroller.view.task

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewProperty(private val overrideScope: Scope, private val params: Map<Any?, Any?>): ReadOnlyProperty<Component, LoadingView> {
    /**
     * The lookup runs on every read and ignores thisRef, so the owner's scope plays no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView = find(LoadingView::class, overrideScope, params)
}

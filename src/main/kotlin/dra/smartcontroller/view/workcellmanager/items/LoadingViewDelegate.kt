/*
 * Gives a Component a delegated LoadingView property, fetched through tornadofx find in the fixed
 * overrideScope with the stored params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Each read calls find anew; thisRef and property play no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(LoadingView::class, overrideScope, params)
}

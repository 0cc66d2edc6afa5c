/*
 * Read-only property delegate that looks up a LoadingView via tornadofx find using the scope and
 * params given at construction.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [LoadingView]用Delegate.
 *
 *  @param overrideScope Component.findの引数に設定するScope
 *  @param params Component.findの引数に設定するMap
 */
class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Nothing is stored, so each property access calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView =
            find(LoadingView::class, overrideScope, params)
}

/*
 * Read-only property delegate returning the PopupView found through tornadofx find with the stored
 * scope and params.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [PopupView]用Delegate.
 *
 *  @param overrideScope Component.findの引数に設定するScope
 *  @param params Component.findの引数に設定するMap
 */
class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    /**
     * Each read repeats the lookup; thisRef and property go unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
            find(PopupView::class, overrideScope, params)
}

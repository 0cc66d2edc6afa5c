/*
 * Supplies a PopupView to a delegated property, fetched by find from overrideScope with params.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject2(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    /**
     * The delegate keeps only scope and params, never the found view.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

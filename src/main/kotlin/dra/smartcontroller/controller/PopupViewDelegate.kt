/*
 * Provides a PopupView to a delegated property by calling find with a fixed scope and parameter
 * map.
 */
package dra.smartcontroller.controller

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, PopupView> {
    /**
     * This runs on every property access.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
            find(PopupView::class, overrideScope, params)
}

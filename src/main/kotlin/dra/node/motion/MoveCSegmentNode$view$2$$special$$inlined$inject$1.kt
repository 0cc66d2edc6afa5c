/*
 * Read-only delegate that yields a PopupView to a Component.
 */
package dra.node.motion

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>): ReadOnlyProperty<Component, PopupView> {
    /**
     * Each read calls find with the stored scope and params, and the delegate itself caches
     * nothing.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(PopupView::class, overrideScope, params)
}

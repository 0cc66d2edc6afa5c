/*
 * Delegates a read-only component property to the PopupView that TornadoFX finds in a fixed scope
 * with fixed parameters.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProperty(private val overrideScope: Scope, private val params: Map<Any?, Any?>): ReadOnlyProperty<Component, PopupView> {
    /**
     * Looks the view up again on each read, using only the stored scope and params, never the
     * owner's scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(PopupView::class, overrideScope, params)
}

/*
 * Property delegate that resolves the PopupView through tornadofx find in a supplied scope.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty <Component, PopupView> {
    /**
     * Each read repeats find with overrideScope and params, and thisRef is unused.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) =
        find(PopupView::class, overrideScope, params)
}

/*
 * A property delegate that resolves the PopupView with tornadofx find, using the scope and params
 * fixed at construction rather than the owning component's own.
 */
package controller

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(
    private val overrideScope : Scope,
    private val params : Map<*, Any?>?
) : ReadOnlyProperty<Component, PopupView> {

    /**
     * The lookup runs on each read of the property, and the delegate stores no reference to the
     * result.
     */
    override fun getValue(thisRef : Component, property : KProperty<*>) =
        find(PopupView :: class, overrideScope, params)
}

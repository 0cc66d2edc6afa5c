/*
 * Gets a PopupView through tornadofx find with the given scope and params each time the property
 * is read. The delegate keeps nothing between reads.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<Any, Any?>) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(PopupView::class, overrideScope, params)
}

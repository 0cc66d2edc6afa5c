/*
 * Read-only property delegate whose every read calls find for a PopupView with the stored scope
 * and parameters; the owning component and property are not used.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TrapezoidEditViewInject1(private val overrideScope: Scope, private val params: Map<*, *>): ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}

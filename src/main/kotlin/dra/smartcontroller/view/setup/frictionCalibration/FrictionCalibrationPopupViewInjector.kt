/*
 * Serves as a read-only property delegate that resolves a PopupView through tornadofx find, with
 * the scope and params captured when the delegate is built.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FrictionCalibrationPopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?):
    ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // No instance is cached here, so each property read performs a fresh find.
        return find(PopupView::class, overrideScope, params)
    }
}

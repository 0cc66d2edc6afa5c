/*
 * Read-only property delegate that supplies a PopupView by calling TornadoFX find with the fixed
 * override scope and parameters; this delegate keeps no instance, so every read calls find again.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty

class KTSmartFactoryViewInjectPopupView(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

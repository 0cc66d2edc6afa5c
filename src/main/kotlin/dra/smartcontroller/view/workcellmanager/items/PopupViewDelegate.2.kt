/*
 * Property delegate that looks up a PopupView on every read through TornadoFX find, using the
 * scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/** PopupView를 처리하는 delegate 입니다. */
class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
        ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
            find(PopupView::class, overrideScope, params)
}

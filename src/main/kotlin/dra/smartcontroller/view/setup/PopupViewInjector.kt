/*
 * Property delegate that calls TornadoFX find for PopupView on every read, using the scope and
 * params given at construction rather than the caller's scope.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInjector(val overrideScope: Scope, val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}

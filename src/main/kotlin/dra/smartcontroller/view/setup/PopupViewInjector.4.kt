/*
 * Gives a Component a read-only delegated PopupView, looked up with TornadoFX find in the supplied
 * scope and optional parameters.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate that looks up the [PopupView] in the given scope.
 */
class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Nothing is cached, so every access repeats the lookup.
        return find(PopupView::class, overrideScope, params)
    }
}

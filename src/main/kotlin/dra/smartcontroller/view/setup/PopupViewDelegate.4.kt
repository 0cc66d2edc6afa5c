/*
 * Hands a Component the PopupView found by TornadoFX in a fixed scope, with optional params
 * forwarded to the lookup.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the instance of [PopupView] in the given scope
 */
class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * Called on every read, and thisRef and property do not affect the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
        find<PopupView>(overrideScope, params)
}

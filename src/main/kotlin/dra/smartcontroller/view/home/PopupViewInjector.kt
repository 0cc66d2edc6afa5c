/*
 * Read-only delegate that resolves a PopupView through TornadoFX find in the scope passed to its
 * constructor.
 */
package dra.smartcontroller.view.home

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, PopupView> {

    /**
     * The receiving component and property are ignored; each read calls find anew.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find<PopupView>(overrideScope, params)
    }
}

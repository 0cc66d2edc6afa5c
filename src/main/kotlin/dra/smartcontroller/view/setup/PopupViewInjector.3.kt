/*
 * Property delegate that hands a Component a PopupView found through find in the fixed
 * overrideScope, with the optional params.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {

    /**
     * Calls find again on each read; thisRef and property are not used.
     */
    public override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(overrideScope, params)
}

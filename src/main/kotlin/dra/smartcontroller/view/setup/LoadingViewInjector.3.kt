/*
 * Property delegate that hands a Component a LoadingView found through find in the fixed
 * overrideScope, with the optional params.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {

    /**
     * Calls find again on each read; thisRef and property are not used.
     */
    public override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView = find(overrideScope, params)
}

/*
 * Property delegate that resolves the LoadingView through find with the fixed scope and params
 * each time the property is read; the receiving component and the property metadata are ignored.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject1(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView = find<LoadingView>(overrideScope, params)
}

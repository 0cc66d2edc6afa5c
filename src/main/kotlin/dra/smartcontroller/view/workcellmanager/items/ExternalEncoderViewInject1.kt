/*
 * Provides a TornadoFX component's LoadingView as a read-only delegated property, found in a fixed
 * scope with optional parameters.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ExternalEncoderViewInject1(
    private val overrideScope: Scope,
    private val params: kotlin.collections.Map<*, Any?>?
) :
    ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Every read of the property calls find again, and which component or property is being
        // read has no effect on the lookup.
        return find<LoadingView>(overrideScope, params)
    }
}

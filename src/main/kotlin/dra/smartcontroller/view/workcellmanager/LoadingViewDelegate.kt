/*
 * Provides a LoadingView to a property declared with "by", fetching it from the scope and
 * parameter map captured in the constructor.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): LoadingView {
        // find's type argument is inferred from the declared return type, and the lookup is
        // repeated on every access.
        return find(overrideScope, params)
    }
}

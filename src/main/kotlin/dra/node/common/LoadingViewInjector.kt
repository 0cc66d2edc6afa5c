/*
 * Property delegate that, on every read, resolves a LoadingView through TornadoFX find in the
 * fixed override scope with the given params.
 */
package dra.node.common

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView = find(overrideScope, params)
}

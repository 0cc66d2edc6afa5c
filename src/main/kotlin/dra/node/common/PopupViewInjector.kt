/*
 * Property delegate that, on every read, resolves a PopupView through TornadoFX find in the fixed
 * override scope with the given params.
 */
package dra.node.common

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(overrideScope, params)
}

/*
 * Resolves the PopupView instance through TornadoFX find, using the fixed override scope and
 * params rather than the owning component's own scope.
 */
package dra.node.motion

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<PopupView>(overrideScope, params)
}

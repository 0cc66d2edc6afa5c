/*
 * A property delegate that resolves a PopupView through find with overrideScope and params on
 * every read, ignoring the owning component and the property.
 */
package dra.node.other

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetNodeViewInject1(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find<PopupView>(overrideScope, params)
    }
}

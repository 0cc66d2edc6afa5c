/*
 * Looks up a PopupView through tornadofx find in the supplied scope with the given params each
 * time the delegated property is read, without consulting the owner or the property.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {

    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(overrideScope, params)
    }
}

/*
 * Property delegate yielding the PopupView from TornadoFX find in the given scope with the given
 * parameters, repeating the lookup each time the property is read.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class WorldCoordinateEditViewInject2(private val overrideScope: Scope, private val params: Map<String, Any?>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}

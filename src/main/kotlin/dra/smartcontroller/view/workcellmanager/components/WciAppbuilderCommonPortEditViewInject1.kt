/*
 * Property delegate that, on every read, looks up the PopupView component through TornadoFX find,
 * using the stored scope and parameters.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WciAppbuilderCommonPortEditViewInject1(private val  overrideScope : Scope, private val  params : Map<Any, Any>?) : ReadOnlyProperty<Component, PopupView> {
  override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(overrideScope, params)
}

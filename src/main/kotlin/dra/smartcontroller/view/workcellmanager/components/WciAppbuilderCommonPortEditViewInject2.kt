/*
 * Property delegate that, on every read, looks up the IoController component through TornadoFX
 * find, using the stored scope and parameters.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WciAppbuilderCommonPortEditViewInject2(private val  overrideScope : Scope, private val  params : Map<Any, Any>?) : ReadOnlyProperty<Component, IoController> {
  override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(overrideScope, params)
}

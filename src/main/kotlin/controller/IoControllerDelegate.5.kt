/*
 * Supplies an IoController to a Component's delegated property; each read calls tornadofx find
 * with the stored scope and params, keeping no instance itself.
 */
package controller

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
  ) : ReadOnlyProperty<Component, IoController> {

  override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
    find<IoController>(overrideScope, params)
}
